// Stand-in for the Bukkit API (stubs/): block types, air and one solid block.
package org.bukkit;

public enum Material
{
    AIR(false), STONE(true);

    private final boolean solid;

    Material(boolean solid)
    {
        this.solid = solid;
    }

    public boolean isSolid()
    {
        return solid;
    }
}
