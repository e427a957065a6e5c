// Stand-in for the Bukkit API (stubs/): a world of air, but for the blocks set in `blocks`, and
// the entities in `entities`.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World
{
    private final String name;
    /** Block types by block coordinates x, y, z. */
    public final Map<List<Integer>, Material> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public World(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public Block getBlockAt(Location location)
    {
        List<Integer> key = Arrays.asList((int) Math.floor(location.getX()), (int) Math.floor(location.getY()), (int) Math.floor(location.getZ()));
        Material type = blocks.getOrDefault(key, Material.AIR);
        // The type is fixed when the block is fetched; a Bukkit Block reads the world on each
        // getType.
        return () -> type;
    }

    /** The entities of this world within x, y and z of the location on each axis. */
    public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z)
    {
        List<Entity> near = new ArrayList<>();
        for (Entity entity : entities)
        {
            Location at = entity.getLocation();
            if (Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y && Math.abs(at.getZ() - location.getZ()) <= z)
            {
                near.add(entity);
            }
        }
        return near;
    }
}
