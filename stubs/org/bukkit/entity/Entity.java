// Stand-in for the Bukkit API (stubs/): an entity of a world.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity
{
    Location getLocation();
}
