import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// The closing test ends the MIDlet, so it is named to run last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CongratulationTest
{
  private static Congratulation midlet;

  @BeforeClass
  public static void start()
  {
    Headless.main(new String[] {"--appclassloader", "system", "Congratulation"});
    midlet = (Congratulation) MIDletBridge.getCurrentMIDlet();
  }

  @Test
  public void greetingScreen()
  {
    Form form = (Form) Display.getDisplay(midlet).getCurrent();
    assertEquals("С праздником!", form.getTitle());
    assertEquals(2, form.size());
    ImageItem picture = (ImageItem) form.get(0);
    assertEquals(ImageItem.LAYOUT_CENTER, picture.getLayout());
    assertNotNull(picture.getImage());
    assertEquals("Поздравляю с днем рождения! Желаю счастья и всего-всего!",
        ((StringItem) form.get(1)).getText());
  }

  @Test
  public void zzClosing()
  {
    midlet.destroyApp(true);
    assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
  }
}
