package me.Quaviren.Laser.Calculation;

import org.bukkit.Location;

public class LaserCalc {


    /**
     * This is linear interpolation. With endExclusive the divisor is total-1: from 0 to 10 with
     * total 6 steps by 2, and progress 5 gives 10. With total 1 the one point is the start.
     */
    public static double getPos(double from, double to, int progress, int total, boolean endExclusive) {
        if (endExclusive && total > 1) total--;

        return from + (to - from) * ((double) progress / total);
    }

    public static double getPos(double from, double to, int progress, int total) {
        return getPos(from, to, progress, total, true);
    }

    public static Location getPos(Location from, Location to, int progress, int total) {
        return getPos(from, to, progress, total, true);
    }

    public static Location getPos(Location from, Location to, int progress, int total, boolean endExclusive) {
        double x = getPos(from.getX(), to.getX(), progress, total, endExclusive);
        double y = getPos(from.getY(), to.getY(), progress, total, endExclusive);
        double z = getPos(from.getZ(), to.getZ(), progress, total, endExclusive);
        return new Location(from.getWorld(), x, y, z, from.getYaw(), from.getPitch());
    }

    public static double getDistance(Location from, Location to) {
        return Math.abs(to.distance(from));
    }
}
