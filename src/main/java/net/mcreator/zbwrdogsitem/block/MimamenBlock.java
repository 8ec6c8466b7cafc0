package net.mcreator.zbwrdogsitem.block;

import net.mcreator.zbwrdogsitem.block.entity.DoorCodeBlockEntity;
import net.mcreator.zbwrdogsitem.network.PasswordDoorNetwork;
import net.mcreator.zbwrdogsitem.network.packet.OpenPasswordDoorScreenPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Password door entered via the on-screen keypad. Right-click tells the client to open
 * the password screen in unlock mode; creative players get the set-mode variant which
 * carries the current password so they can edit it.
 */
public class MimamenBlock extends CodeDoorBlock {
	public MimamenBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60978_(5f).m_60955_()
				.m_278166_(PushReaction.DESTROY).m_60924_((bs, br, bp) -> false));
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
			InteractionHand hand, BlockHitResult hit) {
		if (level.f_46443_) return InteractionResult.SUCCESS;
		if (player instanceof ServerPlayer serverPlayer) {
			DoorCodeBlockEntity code = getCodeEntity(level, pos, state);
			if (code == null) return InteractionResult.PASS;
			boolean setMode = player.m_7500_();
			String current = setMode ? code.getPassword() : "";
			PasswordDoorNetwork.sendToPlayer(serverPlayer,
					new OpenPasswordDoorScreenPacket(pos, current, setMode));
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}
}
