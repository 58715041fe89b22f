import static org.junit.Assert.assertNotSame;

import javax.microedition.midlet.MIDlet;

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
  public void zzClosing()
  {
    midlet.destroyApp(true);
    assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
  }
}
