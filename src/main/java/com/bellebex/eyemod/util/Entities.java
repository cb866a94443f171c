/*
 * Builds a list holding one newly constructed instance of each of a fixed set of vanilla mob
 * types, all created against the caller's world. The code only constructs the objects; nothing
 * here adds them to the world, and no state is kept between calls.
 */
package com.bellebex.eyemod.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityGiantZombie;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.world.World;

public class Entities
{
    /**
     * Each call creates 33 brand-new entities in a fixed order: passive animals and the villager,
     * then the monster-package types, then the bat, then the two bosses. Instances from one call
     * are never reused by the next.
     */
    public static List<Entity> entities(World world)
    {
        // The result is a plain ArrayList owned by the caller, so it can be sorted or trimmed
        // without affecting later calls.
        List<Entity> e = new ArrayList<Entity>();
        e.add(new EntityChicken(world));
        e.add(new EntityCow(world));
        e.add(new EntityHorse(world));
        e.add(new EntityMooshroom(world));
        e.add(new EntityOcelot(world));
        e.add(new EntityPig(world));
        e.add(new EntityRabbit(world));
        e.add(new EntitySheep(world));
        e.add(new EntitySquid(world));
        e.add(new EntityVillager(world));
        e.add(new EntityWolf(world));
        // From here on come the types imported from the monster package, which also holds the iron
        // golem, snowman and polar bear.
        e.add(new EntityBlaze(world));
        e.add(new EntityCaveSpider(world));
        e.add(new EntityEnderman(world));
        e.add(new EntityEndermite(world));
        e.add(new EntityGhast(world));
        e.add(new EntityGiantZombie(world));
        e.add(new EntityGuardian(world));
        e.add(new EntityIronGolem(world));
        e.add(new EntityMagmaCube(world));
        e.add(new EntityPigZombie(world));
        e.add(new EntityPolarBear(world));
        e.add(new EntityShulker(world));
        e.add(new EntitySilverfish(world));
        e.add(new EntitySkeleton(world));
        e.add(new EntitySlime(world));
        e.add(new EntitySnowman(world));
        e.add(new EntitySpider(world));
        e.add(new EntityWitch(world));
        e.add(new EntityZombie(world));
        // The bat sits in the passive package but is added after the monster group rather than
        // with the other animals.
        e.add(new EntityBat(world));
        // The two boss types close the list, so they are always its last two entries.
        e.add(new EntityDragon(world));
        e.add(new EntityWither(world));
        return e;
    }
}
