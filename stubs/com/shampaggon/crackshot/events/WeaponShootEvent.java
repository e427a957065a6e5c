// Stand-in for CrackShot (stubs/): fired when a player shoots a weapon.
package com.shampaggon.crackshot.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class WeaponShootEvent extends Event
{
    private final Player player;
    private final String weaponTitle;

    public WeaponShootEvent(Player player, String weaponTitle)
    {
        this.player = player;
        this.weaponTitle = weaponTitle;
    }

    public Player getPlayer()
    {
        return player;
    }

    public String getWeaponTitle()
    {
        return weaponTitle;
    }
}
