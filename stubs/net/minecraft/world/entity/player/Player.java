// Stand-in for Minecraft's Player: profile, abilities, inventory and open menu.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final GameProfile profile;
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory(this);
	/** host: the menu open on this side */
	public AbstractContainerMenu containerMenu;

	public Player(Level level, GameProfile profile) {
		super(new EntityType<>("player"), level);
		this.profile = profile;
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public GameProfile m_36316_() {
		return profile;
	}

	public void m_5661_(Component message, boolean overlay) {
	}
}
