// Stand-in for the Bukkit API (stubs/): a world of air, but for the blocks set in `blocks`.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World
{
    private final String name;
    /** Block types by block coordinates x, y, z. */
    public final Map<List<Integer>, Material> blocks = new HashMap<>();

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
        return () -> type;
    }
}
