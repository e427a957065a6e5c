// Stand-in for the Minecraft server (stubs/): the particle names in use.
package net.minecraft.server.v1_12_R1;

public enum EnumParticle
{
    REDSTONE, NOTE, SPELL_MOB, SPELL_MOB_AMBIENT
}
