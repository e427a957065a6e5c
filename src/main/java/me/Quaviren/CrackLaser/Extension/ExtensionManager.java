package me.Quaviren.CrackLaser.Extension;

import java.util.HashMap;
import java.util.Map;

/**
 * Extensions by the particle id that a weapon names after its engine, as in "10-5".
 */
public class ExtensionManager
{
    private final Map<Integer, LaserExtension> extensions = new HashMap<>();

    public void register(int id, LaserExtension extension)
    {
        // Registering the same id again replaces the earlier extension.
        extensions.put(id, extension);
    }

    public boolean contain(int id)
    {
        return extensions.containsKey(id);
    }

    public LaserExtension getLaserExtension(int id)
    {
        // Null for an id never registered; contain tells the two apart.
        return extensions.get(id);
    }
}
