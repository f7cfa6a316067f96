/*
 * Runs a 500x500 Processing sketch that draws a circle centered on the top-left corner and one
 * following the mouse, and fills the window with gray on each click. getFrame hands out the
 * renderer's current image as a BufferedImage.
 */
package dalnolin;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import processing.core.PApplet;

public class DalnoLin extends PApplet {

  public void settings() {
    size(500, 500);
  }
  
  /**
   * No background call here, so circles pile up as a trail until a mouse press repaints.
   */
  public void draw() {
    ellipse(0, 0, 50, 50);
    ellipse(mouseX, mouseY, 50, 50) ;
  }
  
  public void mousePressed() {
    background(64);
  }

  public void run() {
      String[] processingArgs = {"MySketch"};
      PApplet.runSketch(processingArgs, this);
  }

  public BufferedImage getFrame() {
    Image image = g.getImage();
    if(image instanceof BufferedImage) {
        // Returns the renderer's own image object, not a copy.
        return (BufferedImage) image;
    } else {
        // Copy other image types into an ARGB buffer
        BufferedImage bimage = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = bimage.createGraphics();
        graphics.drawImage(image, 0, 0, null);
        graphics.dispose();

        return bimage;    
    }
  }

  public static void main(String[] args) {
    String[] processingArgs = {"MySketch"};
    DalnoLin mySketch = new DalnoLin();
    PApplet.runSketch(processingArgs, mySketch);
  }
}
