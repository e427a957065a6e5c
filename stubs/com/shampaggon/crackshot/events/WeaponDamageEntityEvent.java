// Stand-in for CrackShot (stubs/): fired when a player's weapon damages an entity.
package com.shampaggon.crackshot.events;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Unlike CrackShot's event, this stub holds no damage and cannot be cancelled.
 */
public class WeaponDamageEntityEvent extends Event
{
    private final Player player;
    private final Entity victim;
    private final String weaponTitle;

    public WeaponDamageEntityEvent(Player player, Entity victim, String weaponTitle)
    {
        this.player = player;
        this.victim = victim;
        this.weaponTitle = weaponTitle;
    }

    public Player getPlayer()
    {
        return player;
    }

    public Entity getVictim()
    {
        return victim;
    }

    public String getWeaponTitle()
    {
        return weaponTitle;
    }
}
