/*
 * Runs numbered installer scripts through StandInInstaller's run and checks each result against
 * the variables, flags and system properties set just before it. Scripts share state only through
 * installer.variables and the two flags, so one script's output changes what later scripts return
 * in the same test; the confirmation stored by 155 is one example. System properties changed in a
 * test are put back after it.
 */
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/** The scripts' jobs as the installer runs them, on this machine's platform (Linux). */
class InstallerScriptsTest {
  private final StandInInstaller installer = new StandInInstaller();
  /**
   * JUnit makes a new instance for each test method, so this copy is taken before that test
   * changes os.arch or the Java vendor properties.
   */
  private final Properties saved = (Properties) System.getProperties().clone();

  /**
   * Script classes are named by number only, so 154 loads I4jScript_Internal_154 and builds it
   * through its no-argument constructor.
   */
  private Object run(int script) throws Exception {
    return installer.run("I4jScript_Internal_" + script);
  }

  @AfterEach
  void restoreProperties() {
    // Without this, a property set in one test would change the platform or vendor that later
    // tests see.
    System.setProperties(saved);
  }

  @Test
  void updateInstallationIsConfirmedAndChangesTheScreens() throws Exception {
    // The update flag starts false, so 154 returns false until the flag is set.
    assertEquals(false, run(154));
    installer.updateInstallation = true;
    assertEquals(true, run(154));
    assertEquals(false, run(151));
    for (int script : new int[] {157, 160, 161, 162, 165}) assertEquals(true, run(script));
    // 155 returns nothing but stores true under sys.confirmedUpdateInstallation, which turns 151
    // on and the five screens above off.
    assertNull(run(155));
    assertEquals(true, installer.variables.get("sys.confirmedUpdateInstallation"));
    assertEquals(true, run(151));
    for (int script : new int[] {157, 160, 161, 162, 165}) assertEquals(false, run(script));
  }

  @Test
  void javaCheckSetsVariablesForTheRunningJava() throws Exception {
    assertEquals(true, run(156));
    assertEquals(System.getProperty("java.version"), installer.variables.get("javaVersion"));
    assertEquals(true, installer.variables.get("prefVersion"));
    // Once 156 has stored prefVersion as true, the warning from 159 is the opposite of goodVendor,
    // whichever vendor the running Java has.
    assertEquals(!(Boolean) installer.variables.get("goodVendor"), run(159));
  }

  @Test
  void javaCheckVendorBranches() throws Exception {
    System.setProperty("java.vendor", "Oracle Corporation");
    System.setProperty("java.vm.name", "Java HotSpot(TM) 64-Bit Server VM");
    run(156);
    assertEquals("Oracle Corporation", installer.variables.get("javaVendor"));
    assertEquals(true, installer.variables.get("goodVendor"));
    assertEquals(false, run(159));

    System.setProperty("java.vm.name", "OpenJDK 64-Bit Server VM");
    run(156);
    assertEquals("OpenJDK", installer.variables.get("javaVendor"));
    assertEquals(false, installer.variables.get("goodVendor"));
    assertEquals(true, run(159));

    System.setProperty("java.vendor", "Eclipse Adoptium");
    run(156);
    assertEquals("from the vendor Eclipse Adoptium", installer.variables.get("javaVendor"));
    assertEquals(false, installer.variables.get("goodVendor"));
  }

  @Test
  void javaWarningNeedsBothGoodVendorAndPreferredVersion() throws Exception {
    installer.variables.put("goodVendor", true);
    assertEquals(true, run(159));
    // The context reads the string "true" as true, as well as Boolean.TRUE, so this value counts
    // as the preferred version and turns the warning off.
    installer.variables.put("prefVersion", "true");
    assertEquals(false, run(159));
  }

  @Test
  void screensAndActionsOffWindowsAndMacOS() throws Exception {
    // os.name is left as the machine's, so only the architecture changes here; on Windows the same
    // x86 value makes 152 true.
    System.setProperty("os.arch", "x86");
    assertEquals(false, run(152));
    assertEquals(false, run(153));
    assertEquals(false, run(163));
    assertEquals(false, run(164));
    assertEquals(false, run(168));
    assertEquals(true, run(169));
    assertEquals(false, run(170));
    assertEquals(false, run(175));
  }

  @Test
  void responseFileSkipsTheAction() throws Exception {
    assertEquals(true, run(158));
    installer.variables.put("sys.responseFile", "/tmp/response.varfile");
    assertEquals(false, run(158));
  }

  @Test
  void desktopIntegrationFollowsItsVariables() throws Exception {
    assertEquals(false, run(166));
    assertEquals(false, run(167));
    installer.variables.put("createQuicklaunchIconAction", "true");
    installer.variables.put("addToDockAction", true);
    assertEquals(true, run(166));
    assertEquals(true, run(167));
    // Any value other than Boolean.TRUE or the string "true" reads as false, so "yes" turns the
    // dock action off again.
    installer.variables.put("addToDockAction", "yes");
    assertEquals(false, run(167));
  }

  @Test
  void programGroup() throws Exception {
    assertEquals(true, run(171));
    assertEquals(true, run(172));
    // An update install turns 171 off but keeps 172 on, while sys.programGroupDisabled turns both
    // off.
    installer.variables.put("sys.confirmedUpdateInstallation", true);
    assertEquals(false, run(171));
    assertEquals(true, run(172));
    installer.variables.remove("sys.confirmedUpdateInstallation");
    installer.variables.put("sys.programGroupDisabled", true);
    assertEquals(false, run(171));
    assertEquals(false, run(172));
  }

  @Test
  void launchAfterInstall() throws Exception {
    installer.variables.put("lanchApplication", true);
    // A copy, so the comparison below catches any variable that 173 adds, removes or changes.
    Map<String, Object> before = new HashMap<>(installer.variables);
    assertNull(run(173));
    assertEquals(before, installer.variables);

    assertEquals(false, run(174));
    installer.variables.put("executeLauncherAction", "true");
    assertEquals(true, run(174));
    // Unattended mode turns 174 off even with executeLauncherAction set.
    installer.unattended = true;
    assertEquals(false, run(174));
  }
}
