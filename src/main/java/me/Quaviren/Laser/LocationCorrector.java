/*
 * Raises a location to hand or head height. Standing gives hand +1.1 and head +1.6; sneaking gives
 * +0.8 and +1.4.
 */
package me.Quaviren.Laser;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class LocationCorrector {

    public static Location getHand(Location location, Player player) {
        Location loc = location.clone().add(0, 0.8, 0);
        if (!player.isSneaking()) {
            loc.add(0, 0.3, 0);
        }
        return loc;
    }

    public static Location getHead(Location location, Player player) {
        Location loc = location.clone().add(0, 1.4, 0);
        if (!player.isSneaking()) {
            loc.add(0, 0.2, 0);
        }
        return loc;
    }
}
