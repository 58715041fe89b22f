/*
 * Tests the Congratulation MIDlet in a headless emulator. A class-level setup launches it once and
 * keeps the running instance. Each test then checks the shared MIDlet: the greeting form, the tune
 * player when the app is resumed, a missing tune file and shutdown.
 */
import static org.junit.Assert.*;

import java.util.concurrent.*;

import javax.microedition.lcdui.*;
import javax.microedition.media.*;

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
    // With the system class loader, the MIDlet's class should be the same Congratulation class
    // this test sees, so the cast below can succeed.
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
  public void tune() throws Exception
  {
    assertEquals(Player.STARTED, midlet.player.getState());
    // the host resumes the MIDlet
    Player old = midlet.player;
    // A second startApp acts as a resume and must close the running player, so midlet.player
    // afterwards refers to a new one.
    MIDletBridge.getMIDletAccess(midlet).startApp();
    assertEquals(Player.CLOSED, old.getState());
    // Timing starts after the resume, so the elapsed bound measures only the new player's
    // playback.
    long start = System.currentTimeMillis();
    CountDownLatch ended = new CountDownLatch(1);
    midlet.player.addPlayerListener((player, event, data) ->
    {
      if (event == PlayerListener.END_OF_MEDIA)
      {
        ended.countDown();
      }
    });
    assertTrue(ended.await(30, TimeUnit.SECONDS));
    // the one-second tune ends after five plays, not four
    assertTrue(System.currentTimeMillis() - start > 4500);
  }

  @Test
  public void tuneMissing()
  {
    Display display = Display.getDisplay(midlet);
    Object form = display.getCurrent();
    // A missing resource must leave the same displayable object current.
    midlet.PlayMusic("/missing.mid", 5);
    assertSame(form, display.getCurrent());
  }

  @Test
  public void zzClosing()
  {
    // After destroyApp(true), the emulator must no longer report this instance as the current
    // MIDlet.
    midlet.destroyApp(true);
    assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
  }
}
