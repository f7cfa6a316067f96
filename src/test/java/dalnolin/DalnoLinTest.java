/*
 * Tests a Processing sketch by launching it, waiting on its frame counter and reading pixels from
 * the image it renders, so each assertion sees drawn output.
 */
package dalnolin;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.image.BufferedImage;

import org.junit.Test;

import processing.event.MouseEvent;

public class DalnoLinTest {

  static DalnoLin after(DalnoLin sketch, int frames) throws InterruptedException {
    // The target count is fixed before the loop, so this waits for exactly the given number of new
    // frames, polling every 10 ms with no timeout.
    for (int end = sketch.frameCount + frames; sketch.frameCount < end; ) Thread.sleep(10);
    return sketch;
  }

  static DalnoLin started() throws InterruptedException {
    DalnoLin sketch = new DalnoLin();
    sketch.run();
    return after(sketch, 2);
  }

  @Test public void mainOpens500x500Window() throws InterruptedException {
    int before = Frame.getFrames().length;
    DalnoLin.main(new String[0]);
    Frame[] frames;
    while ((frames = Frame.getFrames()).length == before || !frames[frames.length - 1].isShowing()) Thread.sleep(10);
    assertEquals(500, frames[frames.length - 1].getComponent(0).getWidth());
  }

  @Test public void runDrawsOnDefaultGray() throws InterruptedException {
    assertEquals(0xFFCCCCCC, started().getFrame().getRGB(400, 400));
  }

  @Test public void getFrameReturnsRenderersOwnImage() throws InterruptedException {
    DalnoLin sketch = started();
    assertSame(sketch.g.getImage(), sketch.getFrame());
  }

  @Test public void pressClearsToGray64() throws InterruptedException {
    DalnoLin sketch = started();
    // Posts a left-button press at x=300, y=100; the three frames waited below let it be handled
    // and redrawn.
    sketch.postEvent(new MouseEvent(null, 0, MouseEvent.PRESS, 0, 300, 100, DalnoLin.LEFT, 1));
    BufferedImage frame = after(sketch, 3).getFrame();
    // 0xFF404040 is opaque gray 64.
    assertEquals(0xFF404040, frame.getRGB(400, 400));
    assertEquals(0xFFFFFFFF, frame.getRGB(300, 100));
    assertEquals(0xFFFFFFFF, frame.getRGB(5, 5));
  }
}
