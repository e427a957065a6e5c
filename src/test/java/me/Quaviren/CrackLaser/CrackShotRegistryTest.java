/*
 * Checks the loading of CrackShot weapon files. Only weapons with an enabled Laser section load. A
 * bad value drops its weapon and prints red console errors. A missing CrackShot plug-in or a
 * missing weapons folder stops loading with a log line.
 */
package me.Quaviren.CrackLaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import me.Quaviren.CrackLaser.Registry.WeaponRegistry;

import org.junit.Test;

public class CrackShotRegistryTest extends ServerTestBase
{
    @Test
    public void loadsEnabledWeaponsAndLeavesOutOneWithAWrongKey() throws Exception
    {
        // Points the world container at the root that holds plugins/CrackShot/weapons.
        server.worldContainer = folder.getRoot();
        enable("Rifle:\n  Laser:\n    Enable: true\n    particle: 2-3\n    color: 10-20-30\n    start_pos: '1.5'\n    trigger: 0-1\n"
                + "Off:\n  Laser:\n    Enable: false\n"
                + "Plain:\n  Item_Information:\n    Item_Name: Plain\n"
                + "Broken:\n  Laser:\n    Enable: true\n    distance: far\n"
                + "BrokenY:\n  Laser:\n    Enable: true\n    start_y: true\n");

        // Of the five weapons only Rifle loads. Off is disabled and Plain has no Laser section.
        // Broken's "far" and BrokenY's boolean are not numbers.
        assertTrue(log.contains("Loaded 1 weapon(s)"));
        WeaponRegistry rifle = CrackLaser.plugin.crackShotRegistry.get("Rifle");
        assertEquals(2, rifle.particleengine);
        assertEquals(3, rifle.particle);
        // Particle 2-3 splits into engine 2 and particle 3, and color 10-20-30 into red, green and
        // blue.
        assertEquals("10 20 30", rifle.rgbcolor.toString());
        // The quoted '1.5' is text, and it still parses as a float.
        assertEquals(1.5f, rifle.start_pos, 0);
        // Trigger 0-1 allows hits but not shots.
        assertTrue(!rifle.trigger.shoot && rifle.trigger.damage);
        assertTrue(server.console.contains("\u00A7c[CrackLaser] Unable to load Broken in test.yml"));
        assertTrue(server.console.contains("\u00A7c[CrackLaser] Error while loading 'distance'"));
        assertTrue(server.console.contains("\u00A7c[CrackLaser] Error while loading 'start_y'"));
    }

    @Test
    public void withoutCrackShotNothingLoads() throws Exception
    {
        server.getPluginManager().plugins.remove("CrackShot");
        enable("Rifle:\n  Laser:\n    Enable: true\n");

        assertEquals("CRACKSHOT NOT FOUND!", log.get(0));
        assertTrue(CrackLaser.plugin.crackShotRegistry.list.isEmpty());
    }

    @Test
    public void withoutWeaponsFolderNothingLoads() throws Exception
    {
        enable(null);

        assertEquals("WEAPON FILES NOT FOUND!", log.get(0));
    }
}
