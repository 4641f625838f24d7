/*
 * Gives renderers an EntityModel for any Entity whose two overrides have empty bodies, so a
 * renderer built on it goes through its usual steps.
 */
package power.keepeersofthestones.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

// A blank placeholder for the mobs' missing models: it poses and draws nothing.
@OnlyIn(Dist.CLIENT)
public class BlankModel extends EntityModel<Entity> {
	/**
	 * Empty body: no model part is moved, whatever the animation inputs are.
	 */
	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Empty body: the buffer receives no vertices, whatever light, overlay or colour is passed.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
