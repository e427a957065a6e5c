package me.Quaviren.CrackLaser.ParticleSystem;

/**
 * The server's particle names. A weapon's particle id is the position here: 0, 2 and 3 take an
 * r-g-b colour, 1 a note colour.
 */
public enum ParticleEffect
{
    /**
     * A weapon's id is the position in this list, so inserting or reordering values changes what
     * configured weapons draw.
     */
    REDSTONE, NOTE, SPELL_MOB, SPELL_MOB_AMBIENT
}
