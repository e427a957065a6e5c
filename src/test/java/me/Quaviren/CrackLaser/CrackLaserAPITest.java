/*
 * Checks that a weapon naming particle engine 10 or 11 is handed to the extension registered under
 * its id. A beam extension receives each point of the beam. A processor extension receives the
 * whole shot in place of the default drawing. An id with nothing registered sends no particles.
 */
package me.Quaviren.CrackLaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.shampaggon.crackshot.events.WeaponShootEvent;

import me.Quaviren.CrackLaser.Extension.Extended.LaserBeamExtension;
import me.Quaviren.CrackLaser.Extension.Extended.LaserProcessorExtension;
import me.Quaviren.CrackLaser.Object.LaserRenderingProcessor;
import me.Quaviren.CrackLaser.Registry.WeaponRegistry;
import me.Quaviren.Laser.Action.DrawingAction;
import me.Quaviren.Laser.LaserQueue.LaserBeam;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.Test;

public class CrackLaserAPITest extends ServerTestBase
{
    @Test
    public void extensionsDrawTheirWeaponsAndUnknownIdsNothing() throws Exception
    {
        List<Location> points = new ArrayList<>();
        // The action breaks the beam on its third point, so the count of 3 checked below proves
        // that the break stopped the beam.
        CrackLaserAPI.getBeamManager().register(7, new LaserBeamExtension(new DrawingAction()
        {
            @Override
            public void ProcessLocation(LaserBeam beam, Location location)
            {
                points.add(location);
                setBreak(points.size() == 3);
            }
        }));
        List<Object> shots = new ArrayList<>();
        // Takes over the drawing for id 8 and only records which weapon fired.
        CrackLaserAPI.getProcessorManager().register(8, new LaserProcessorExtension(new LaserRenderingProcessor()
        {
            @Override
            public void execute(CrackLaser plugin, Location start, Location end, WeaponRegistry weaponData, Player player)
            {
                shots.add(weaponData.name);
            }
        }));
        enable("Beam:\n  Laser:\n    Enable: true\n    particle: 10-7\n"
                + "Shot:\n  Laser:\n    Enable: true\n    particle: 11-8\n"
                + "Unknown:\n  Laser:\n    Enable: true\n    particle: 10-99\n");

        fire(new WeaponShootEvent(player, "Beam"));
        fire(new WeaponShootEvent(player, "Shot"));

        assertEquals(3, points.size());
        // Drawn points keep the start's view, here the player's yaw of -90.
        assertEquals(-90f, points.get(1).getYaw(), 0);
        assertEquals("[Shot]", shots.toString());
        // Unknown names id 99, which no manager holds, so no packet reaches the player.
        assertTrue(fire(new WeaponShootEvent(player, "Unknown")).isEmpty());
        // Every beam has finished or broken, which leaves the queue empty.
        assertTrue(CrackLaser.plugin.laserBeamQueueRenderer.getLaserBeamList().isEmpty());
    }
}
