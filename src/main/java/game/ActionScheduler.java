package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.ClientAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.PlayerAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.LevelReader;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class ActionScheduler extends AbstractBot
{
	private Holder target;
	public int level;
	public static long idleSinceMillis;
	public static boolean paused4;

	public static void cinitclone() {
	}
	
	public static void clears() {
		ActionScheduler.paused4 = false;
		ActionScheduler.idleSinceMillis = 0;
	}
	
	
	public static void processTargetOf(final Object o, final int targetId, final int targetClass) {
		if (Accessors2.flagValue() < 0) {
			((AbstractBot)o).processTarget(targetId, targetClass);
		}
	}
	
	public static void updateStateOf(final boolean b) {
		if (Accessors.guardUpdate() <= 0) {
			AbstractBot.updateState(b);
		}
	}

	public static int intValueOf(final Object o) {
		int intOf = 0;
		if (GuardedAccessors.guardCheck() >= 0) {
			intOf = RuntimeGuards.intOf(o);
		}
		return intOf;
	}
	
	public static String decodeA(final Object o, final int n, final int n2, final int n3) {
		String decodeRaw = null;
		if (GameLauncher.checkLaunch() <= 0) {
			decodeRaw = GuardedAccessors3.decodeRaw((short[])o, n, n2, n3);
		}
		return decodeRaw;
	}
	
	public static String decodeB(final Object o, final int n, final int n2, final int n3) {
		String decodeText = null;
		if (StringDecryptor.checkState() >= 0) {
			decodeText = ClientAccessors.decodeFormatted((short[])o, n, n2, n3);
		}
		return decodeText;
	}
	
	public static String decodeC(final Object o, final int n, final int n2, final int n3) {
		String decodeRaw = null;
		if (Accessors2.flagValue() <= 0) {
			decodeRaw = GuardedAccessors2.decodeIndexed((short[])o, n, n2, n3);
		}
		return decodeRaw;
	}
	
	public static Holder getTarget(final Object o) {
		Holder holder = null;
		if (ConstantAccessors.guardTarget() >= 0) {
			holder = ((ActionScheduler)o).target;
		}
		return holder;
	}

	public static void performActionOf(final Object o, final int n, final int n2, final int n3, final int n4) {
		if (GuardedLookups.guardAction() <= 0) {
			((AbstractBot)o).performAction(n, n2, n3, n4);
		}
	}

	@Override
	public final void reset() {
		super.reset();
		this.target = GameLauncher.newHolder(1);
		if (getTarget(this) != null) {
			this.level = LevelReader.getLevel(getTarget(this));
			this.selectedIndex = StringDecryptor.getZone(getTarget(this));
			if (ConstantAccessors.currentZone() == StringDecryptor.getZone(getTarget(this)) && RuntimeGuards.tickCount() % 5 == 0) {
				this.currentIndex = RuntimeGuards.tickCount();
			}
			else {
				this.currentIndex = 5;
				paused4 = false;
			}
		}
		else {
			this.currentIndex = 5;
			paused4 = false;
		}
	}
	
	public final void resetTo(final int selectedIndex, final int level) {
		super.reset();
		this.target = null;
		this.level = level;
        this.selectedIndex = selectedIndex;
		if (ConstantAccessors.currentZone() == selectedIndex && RuntimeGuards.tickCount() % 5 == 0) {
			this.currentIndex = RuntimeGuards.tickCount();
		}
		else {
			this.currentIndex = 5;
		}
	}
	
	@Override
	public final void finishTurn() {
		this.target = GameLauncher.newHolder(1);
		super.finishTurn();
	}
	
	public static short[] getEncodedStrings() {
		short[] strings = null;
		if (ByteDecoder.checkDecoder() <= 0) {
			strings = ActionScheduler.encodedStrings;
		}
		return strings;
	}
	
	public static String decodeText(final Object o, final int n, final int n2, final int n3) {
		String decodeString = null;
		if (StringDecryptor.checkState() >= 0) {
			decodeString = Accessors2.decodeString((short[])o, n, n2, n3);
		}
		return decodeString;
	}
	
	@Override
	public final void onTick() {
		boolean flag = false;
        boolean flag2 = false;
        if (GuardedAccessors2.getPosX(this) < 0 || (GuardedFieldAccess.getOwner(this) instanceof TimedTask && GuardedAccessors3.currentTime() - GameLauncher.getStartTime(this) >= 3600000L)) {
			Accessors2.clearState();
			ClientAccessors.clearCache();
		}
		else if (super.isCompleted()) {
			if (ConstantAccessors2.isValidTarget() && ConstantAccessors.currentZone() == GuardedAccessors2.getPosX(this) && RuntimeGuards.tickCount() == GuardedAccessors2.getPosY(this) && GuardedAccess.findHolder(GameConstants.selectedHolder()) != null) {
                if (ClientAccessors.getCurrentHealth(GuardedAccess.findHolder(GameConstants.selectedHolder())) < ConstantAccessors2.maxHealthOf(GuardedAccess.findHolder(GameConstants.selectedHolder())) / 20) {
                    for (int i = 0; i < Accessors.size(ConditionalAccessors.getInventory()); ++i) {
                        final Effect effect = (Effect)ConstantAccessors2.getAt(ConditionalAccessors.getInventory(), i);
                        if (ActionTimer.holderOf(effect) != null && GuardedAccessors2.getHealth(ActionTimer.holderOf(effect)) > 0) {
                            flag = true;
                            break;
                        }
                    }
                }
            }
            if (!flag) {
				updateStateOf(true);
			}
		}
		else if (ConstantAccessors.currentZone() == GuardedAccessors2.getPosX(this) && RuntimeGuards.tickCount() == GuardedAccessors2.getPosY(this)) {
			if (getTarget(this) != null && GuardedAccessors3.getStamina(getTarget(this)) >= ConfigAccessor.getMinStamina(getTarget(this))) {
				final short[] encodedStrings = getEncodedStrings();
				final int intValueOf = intValueOf(Accessors2.currentId());
				FieldAccessHelper.send(decodeA(encodedStrings, 0x1AB62D ^ intValueOf(GuardedAccess.keyA()), 0xDC0F ^ intValueOf(GuardedAccessors2.getRawKey()), 0x1AAFE4 ^ intValueOf));
				Accessors2.clearState();
				ClientAccessors.clearCache();
			}
			else {
				if (ValueHelper.matches(StringDecryptor.getGroup(GameConstants.selectedHolder()), GameConstants.defaultKey())) {
                    if (GuardedAccess.findHolder(GameConstants.selectedHolder()) != null && ClientAccessors.getCurrentHealth(GuardedAccess.findHolder(GameConstants.selectedHolder())) < ConstantAccessors2.maxHealthOf(GuardedAccess.findHolder(GameConstants.selectedHolder())) / 10) {
                        if (!GuardedAccessors2.isBusy()) {
                            ClientAccessors.sendPacket(ValueHelper.newWriter(), decodeB(getEncodedStrings(), 0x1AB2BE ^ intValueOf(ConfigAccessor.keyE()), 0x1AC5CF ^ intValueOf(PlayerAccess.getOffset()), 0x1AC2DB ^ intValueOf(GameConstants.currentKey())));
                            RuntimeGuards.pause(200000L);
                            ClientAccessors.sendPacket(ValueHelper.newWriter(), decodeC(getEncodedStrings(), 0x1AB6E2 ^ intValueOf(Accessors.keyG()), 0x1AB28A ^ intValueOf(StringDecryptor.keyD()), 0x1AA4ED ^ intValueOf(GuardedAccess.keyC())));
                        }
                        flag2 = false;
                    }
                }
                else {
                    if (FieldAccessHelper.isEnabled() && GuardedAccessors3.currentTime() - ConstantAccessors.lastEventTime() > 120000L) {
                        ActionScheduler.paused4 = false;
                    }
                    flag2 = FieldAccessHelper.isEnabled();
                }
                if (!flag2) {
                    processTargetOf(this, GuardedFieldAccess.getTargetId(this), 8);
                }
                if (PlayerAccess.getCurrentValue(GameConstants.selectedHolder()) < Accessors2.maxValue(GameConstants.selectedHolder()) * GuardedAccess.getThreshold() / 100) {
                    RuntimeGuards.queueAction(GameConstants.selectedHolder(), 17);
                }
                if (GuardedAccessors2.getHealth(GameConstants.selectedHolder()) < ClientAccessors.getMaxHealth(GameConstants.selectedHolder()) * ConstantAccessors2.healthPercent() / 100) {
                    final int n = (int)(GuardedAccessors3.currentTime() / 1000L);
                    boolean b = false;
                    for (int j = 0; j < Accessors.size(GameConstants.getItems(GameConstants.selectedHolder())); ++j) {
                        final ItemTemplate item = (ItemTemplate)ConstantAccessors2.getAt(GameConstants.getItems(GameConstants.selectedHolder()), j);
                        if (ConfigAccessor.normalize(GuardedFieldAccess.getSpriteId(item)) == 21 && ConfigAccessor.getCooldown(item) - (n - GuardedLookups.getTimestamp(item)) >= 2) {
                            b = true;
                            break;
                        }
                    }
                    if (!b) {
                        RuntimeGuards.queueAction(GameConstants.selectedHolder(), 16);
                        return;
                    }
                }
			}
		}
		else {
			performActionOf(this, GuardedAccessors2.getPosX(this), GuardedAccessors2.getPosY(this), GuardedAccessors3.getFacing(this), PlayerAccess.getSpeed(this));
		}
	}
	
	@Override
	public final String toString() {
		final short[] encodedStrings = getEncodedStrings();
		final int intValueOf = intValueOf(StaticFieldReader.getName());
		return decodeText(encodedStrings, 0x1AB343 ^ intValueOf(ValueHelper.getSeed()), 0x1AAF49 ^ intValueOf(GameConstants.keyB()), 0x1AB60B ^ intValueOf);
	}

	private static final short[] encodedStrings;
	
	static {
		encodedStrings = new short[] { 1869, 1883, 1875, 1870, 1917, 1864, 2625, 2624, 2651, 2630, 2633, 2646, 2664, 2653, 1061, 1042, 1043, 1050, 1117, 1065, 1181, 1117, 1065, 1045, 1159, 3008, 3060, 3061, 3054, 2977, 3029, 2913, 2977, 3029, 3049, 2939 };
		Accessors2.initialize(3);
		Accessors2.prepare();
	}
}
