/*
 * Records what fired a laser: a trigger type (shoot, damage or unknown) and the entity involved,
 * which stays null when the one-argument constructor is used.
 */
package me.Quaviren.CrackLaser.Object;

import org.bukkit.entity.Entity;

public class LaserTriggerSource
{
    public TriggerType type;
    public Entity entity;

    public LaserTriggerSource(TriggerType type)
    {
        this.type = type;
    }

    public LaserTriggerSource(TriggerType type, Entity entity)
    {
        this.type = type;
        this.entity = entity;
    }

    public enum TriggerType
    {
        SHOOT,DAMAGE,UNKNOWN
    }
}
