// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.block.PortalInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity extends CapabilityProvider<Entity> {
	private final EntityType<?> type;
	public World field_70170_p;
	public float field_70177_z;
	public boolean field_70128_L;
	private double posX, posY, posZ;
	private int fireTicks;
	protected final Random field_70146_Z = new Random();
	public float field_70143_R;
	private UUID entityUniqueID = UUID.randomUUID();
	private boolean noGravity;
	public float field_70125_A;
	private boolean silent;
	public int field_70172_ad;
	private int portalCooldown;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		gatherCapabilities(Entity.class);
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(posX, posY, posZ);
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	public Direction func_174811_aO() {
		return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[MathHelper.func_76128_c(field_70177_z / 90.0 + 0.5) & 3];
	}

	/** The entity's tick: its portal cooldown runs down. */
	public void func_70071_h_() {
		// Only the cooldown runs here, so fire ticks never fall and a burning entity burns
		// forever; Minecraft's tick also burns fire down.
		if (portalCooldown > 0)
			portalCooldown--;
	}

	/** The entity waits before a portal takes it again: 10 ticks for a player, 300 for others. */
	public void func_242279_ag() {
		portalCooldown = this instanceof PlayerEntity ? 10 : 300;
	}

	public boolean func_242280_ah() {
		return portalCooldown > 0;
	}

	/**
	 * Removed from the world at once here; Minecraft only flags it, and the world drops it later.
	 */
	public void func_70106_y() {
		field_70128_L = true;
		field_70170_p.removeEntity(this);
	}

	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		// Saved as PosX, PosY and PosZ doubles here; Minecraft writes a Pos list plus motion,
		// rotation, UUID, fire and more.
		nbt.func_74780_a("PosX", posX);
		nbt.func_74780_a("PosY", posY);
		nbt.func_74780_a("PosZ", posZ);
		nbt.func_218657_a("ForgeCaps", serializeCaps());
		func_213281_b(nbt);
		return nbt;
	}

	public void func_70020_e(CompoundNBT nbt) {
		func_70107_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"));
		deserializeCaps(nbt.func_74775_l("ForgeCaps"));
		func_70037_a(nbt);
	}

	protected void func_213281_b(CompoundNBT nbt) {
	}

	protected void func_70037_a(CompoundNBT nbt) {
	}

	/** Sets the entity on fire for the seconds, unless it already burns longer. */
	public void func_70015_d(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fireTicks > 0;
	}

	/** The entity's own command source: its world, position and itself, at level 0. */
	public CommandSource func_195051_bN() {
		return new CommandSource(field_70170_p instanceof ServerWorld ? (ServerWorld) field_70170_p : null, func_213303_ch(), this, 0, false);
	}

	public UUID func_110124_au() {
		return entityUniqueID;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	/** The hit that the entity takes; a plain entity takes none. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** A player right-clicks this entity (the host calls this); a plain entity does nothing. */
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	/** The packet that spawns this entity on the client. */
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/** The entity's width, from its type. */
	public float func_213311_cf() {
		return type.width();
	}

	public AxisAlignedBB func_174813_aQ() {
		double r = type.width() / 2.0;
		return new AxisAlignedBB(posX - r, posY, posZ - r, posX + r, posY + type.height(), posZ + r);
	}

	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(posX, posY + type.height() * 0.85, posZ);
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	/** Sounds are recorded in the world, not played. */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		// Recorded even when silent; Minecraft plays nothing for a silent entity.
		if (sound != null)
			field_70170_p.getPlayedSounds().add(sound);
	}

	/** Plays the sound of a step on the block (block sounds are not kept by the stand-in). */
	protected void func_180429_a(BlockPos pos, BlockState block) {
	}

	/** The host's fall bookkeeping: the distance fallen is counted until the entity lands. */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (field_70143_R > 0)
				func_225503_b_(field_70143_R, 1);
			field_70143_R = 0;
		} else if (y < 0) {
			field_70143_R -= y;
		}
	}

	/** The entity lands after falling the distance; returns whether it took damage. */
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	/**
	 * The entity moves by the offset, then touches the blocks it is in (the host's move, stand-in view: no motion is simulated, and a move into a block
	 * that blocks movement is refused whole rather than cut short at the block).
	 */
	public void move(double dx, double dy, double dz) {
		double x = posX, y = posY, z = posZ;
		func_70107_b(x + dx, y + dy, z + dz);
		for (BlockPos pos : blocksIn())
			if (field_70170_p.func_180495_p(pos).blocksMovement()) {
				func_70107_b(x, y, z);
				return;
			}
		func_145775_I();
	}

	/** Each block that the entity's box is in is touched, until the entity leaves the world. */
	protected void func_145775_I() {
		World world = field_70170_p;
		// The box is not shrunk first, unlike Minecraft, which shrinks it by 0.001 per side so
		// that blocks touched only at a face are skipped.
		for (BlockPos pos : blocksIn()) {
			if (field_70170_p != world)
				return;
			BlockState state = world.func_180495_p(pos);
			state.func_177230_c().func_196262_a(state, world, pos, this);
		}
	}

	/** The positions of the blocks that the entity's box is in (a block whose low face the box's high face touches counts). */
	private List<BlockPos> blocksIn() {
		AxisAlignedBB box = func_174813_aQ();
		List<BlockPos> positions = new ArrayList<>();
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++)
			for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++)
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++)
					positions.add(new BlockPos(x, y, z));
		return positions;
	}

	/** The entity goes to the other world through the world's default teleporter, which gives vanilla's portal info. */
	public Entity func_241206_a_(ServerWorld destination) {
		return changeDimension(destination, new ITeleporter() {
		});
	}

	/**
	 * The entity goes to the other world, to the position and rotation of the teleporter's portal info (entities have no motion in the stand-in); with no
	 * portal info it stays. Vanilla's portal info leads only to or from the nether or the end, which the stand-in has not, so it gives none. A player
	 * moves itself; any other entity is removed and a new one of its type, with its data, id and portal cooldown, arrives instead (and is returned).
	 */
	public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
		// No travel event fires here; in Forge a cancelled EntityTravelToDimensionEvent stops the
		// move and returns null.
		PortalInfo info = teleporter.getPortalInfo(this, destination, world -> null);
		if (info == null)
			return null;
		Entity moved = this instanceof PlayerEntity ? this : type.func_200721_a(destination);
		if (moved == this) {
			field_70170_p.removeEntity(this);
		} else {
			moved.func_70020_e(func_189511_e(new CompoundNBT()));
			moved.entityUniqueID = entityUniqueID;
			moved.portalCooldown = portalCooldown;
			func_70106_y();
		}
		destination.func_217376_c(moved);
		moved.func_70107_b(info.field_222505_a.field_72450_a, info.field_222505_a.field_72448_b, info.field_222505_a.field_72449_c);
		moved.field_70177_z = info.field_242960_c;
		moved.field_70125_A = info.field_242961_d;
		return moved;
	}

	/** Moves the entity to the position at once. */
	public void func_70634_a(double x, double y, double z) {
		// Only sets the position here; Minecraft also loads the target chunk and moves passengers.
		func_70107_b(x, y, z);
	}

	/** The unit vector that the entity looks along, from its pitch and yaw in degrees (yaw 0 looks south, pitch 90 down). */
	public Vector3d func_70676_i(float partialTicks) {
		// partialTicks is ignored; Minecraft blends the previous and current rotation when it is
		// not 1.
		double pitch = Math.toRadians(field_70125_A), yaw = Math.toRadians(field_70177_z);
		return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float func_70047_e() {
		return type.height() * 0.85f;
	}

	/** A silent entity makes no sounds of its own (kept; the stand-in plays none). */
	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}
}
