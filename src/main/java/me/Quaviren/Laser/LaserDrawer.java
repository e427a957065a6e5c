/*
 * Beams are queued on the plugin's shared renderer, not drawn at once. The first Draw aims
 * distance blocks along the location's facing.
 */
package me.Quaviren.Laser;

import me.Quaviren.CrackLaser.CrackLaser;
import me.Quaviren.Laser.Action.DrawingAction;
import me.Quaviren.Laser.LaserQueue.LaserBeam;

import org.bukkit.Location;

public class LaserDrawer {

    public static void Draw(Location from, int distance, int count, DrawingAction action) {
        // Cloning keeps the caller's location unmoved. For a unit direction, distance 5 reaches 5
        // blocks out.
        Location to = from.clone().add(from.getDirection().multiply(distance));
        Draw(from, to, count, action);
    }

    public static void Draw(Location from, Location to, int count, DrawingAction action) {
        LaserBeam lb = new LaserBeam(from, to, count, action);
        CrackLaser.plugin.laserBeamQueueRenderer.add(lb);
    }

}
