import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class Congratulation extends MIDlet
{
  private Form form;
  private Image image;
  private Display display;
  public Player player;
  
  public String str = "Поздравляю с днем рождения! Желаю счастья и всего-всего!";
  public ImageItem imageItem;
  
  public void pauseApp()
  {
  }      
  
  public void destroyApp(boolean unconditional)
  {
    notifyDestroyed();
  }  
    
  public void startApp()
  {
    display = Display.getDisplay(this);
    try
    {
      image = Image.createImage("/image.png");
      imageItem = new ImageItem("", image, ImageItem.LAYOUT_CENTER, "");

    }
    catch (IOException e)
    {
      System.out.println(e.getMessage());
    }
    
    form = new Form("С праздником!");
    // imageItem stays null if the image fails to load, so the form then shows only the text.
    if (imageItem != null)
    {
      form.append(imageItem);
    }
    
    form.append(new StringItem("", str));
    
    display.setCurrent(form);
    PlayMusic("/music.mid", 5); //the music is played 5 times
  }
  
  //plays a MIDI resource from the JAR the given number of times
  public void PlayMusic(String resourceName, int loopCount)
  { 
    try
    {
      // startApp runs again on resume: let the last player go
      if (player != null)
      {
        player.close();
      }
      player = Manager.createPlayer(this.getClass().getResourceAsStream(resourceName), "audio/midi");
      player.realize();
      player.prefetch();
      // Must be set before start; it counts total plays, so 5 plays five times, -1 loops forever
      // and 0 is rejected.
      player.setLoopCount(loopCount);
      player.start();
    }
    catch (Exception e)
    {
      // A missing resource or unsupported MIDI ends up here, and the form stays shown without
      // sound.
      System.out.println(e.getMessage());
    }    
  }
}
