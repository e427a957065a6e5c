// Stand-in for the Bukkit API (stubs/): a position in a world, with yaw and pitch in degrees.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location implements Cloneable
{
    private final World world;
    private double x;
    private double y;
    private double z;
    /**
     * Unlike Bukkit's Location, yaw and pitch here cannot be changed after construction.
     */
    private final float yaw;
    private final float pitch;

    public Location(World world, double x, double y, double z)
    {
        this(world, x, y, z, 0, 0);
    }

    public Location(World world, double x, double y, double z, float yaw, float pitch)
    {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    @Override
    public Location clone()
    {
        return new Location(world, x, y, z, yaw, pitch);
    }

    public Location add(Vector vector)
    {
        return add(vector.getX(), vector.getY(), vector.getZ());
    }

    public Location add(double x, double y, double z)
    {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    /**
     * The unit vector of the view: yaw turns from +z towards -x, pitch looks down when positive.
     */
    public Vector getDirection()
    {
        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);
        return new Vector(-Math.cos(pitchRad) * Math.sin(yawRad), -Math.sin(pitchRad), Math.cos(pitchRad) * Math.cos(yawRad));
    }

    public double distance(Location o)
    {
        // Two null worlds pass this check and are measured; Bukkit throws IllegalArgumentException
        // instead.
        if (o.world != world)
        {
            throw new IllegalArgumentException("Cannot measure distance between worlds");
        }
        return Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z));
    }

    public World getWorld()
    {
        return world;
    }

    public Block getBlock()
    {
        return world.getBlockAt(this);
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    public double getZ()
    {
        return z;
    }

    public float getYaw()
    {
        return yaw;
    }

    public float getPitch()
    {
        return pitch;
    }
}
