package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import bot.main.LevelGuards;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.EntityAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class Worker extends AbstractBot {
	/** encoded label text, decoded in toString */
	private static final short[] table = { 622, 583, 584, 577, 518, 543, 606, 518, 618, 592, 586, 518 };

	private int state;
	private int phase;

	/** set for a state (198..200) once no usable entries remain; all three set stops the bot */
	private boolean[] flags;

	/**
	 * Starts in state 199 with step 157, which matches what the 198 branch of the state switch
	 * sets, so the first pass behaves like a fresh entry into 199.
	 */
	public Worker() {
		super.resetState();
		stepIndex = 157;
		blocked = true;
		currentCell = -2;
		state = 199;
		phase = 0;
		// One slot per state 198..200, read and written at index state - 198; a state outside that
		// range would throw.
		flags = new boolean[ 3 ];
	}

	public static void tickBot( boolean inPlayerTurn ) {
		if( LevelGuards.tickGuard() > 0 ) {
			AbstractBot.tick( inPlayerTurn );
		}
	}

	public static int stateOf( Object m ) {
		return GuardedLookups.lookupLevel() <= 0 ? ( ( Worker ) m ).state : 0;
	}

	public static boolean[] flagsOf( Object m ) {
		return StaticFieldReader.readLevel() > 0 ? ( ( Worker ) m ).flags : null;
	}

	public static int phaseOf( Object m ) {
		return FieldAccessHelper.guardPhase() >= 0 ? ( ( Worker ) m ).phase : 0;
	}

	public static void setCellOf( Object m, int c ) {
		if( GuardedAccessors.guardLevel() >= 0 ) {
			( ( AbstractBot ) m ).setCell( c );
		}
	}

	public static short[] getTable() {
		return Accessors2.readFlag() < 0 ? Worker.table : null;
	}

	public static boolean canCastSpellGuarded() {
		return GuardedAccess.guardLevel() > 0 ? AbstractBot.canCastSpell() : false;
	}

	public static void setEntryOf( Object m, Object e ) {
		if( GameConstants.checkLevel() >= 0 ) {
			( ( AbstractBot ) m ).setEntry( ( ByteTables ) e );
		}
	}

	public static boolean canActOf( Object m ) {
		return GuardedAccess.guardLevel() > 0 ? ( ( AbstractBot ) m ).canAct() : false;
	}

	public static String decodeString( Object data, int offset, int length, int bias ) {
		return GameConstants.checkLevel() > 0 ? RuntimeGuards.decryptRange( ( short[] ) data, offset, length, bias ) : null;
	}

	public static void callProcessAt( Object m, int p, int v, int n, int k ) {
		if( ConstantAccessors.processGuard() >= 0 ) {
			( ( AbstractBot ) m ).processAt( p, v, n, k );
		}
	}

	public static long lastActionOf( Object m ) {
		return GuardedAccess.guardLevel() > 0 ? ( ( AbstractBot ) m ).lastActionTime : 0;
	}

	public static int keyOf( Object o ) {
		return GuardedAccess.guardLevel() > 0 ? RuntimeGuards.computeKey( o ) : 0;
	}

	@Override
	public final void run() {
		if( super.isPlayerTurn() ) {
			Worker.tickBot( true );
		} else if( GuardedLookups.modeOf( this ) == GuardedAccessors3.currentMode() ) {
			Actor actor = StringTable.currentActor();
turn:
			{
				if( Worker.canCastSpellGuarded() ) {
					break turn;
				}
				ByteTables entry = ConstantAccessors.findEntry( actor );
				// The current entry is dropped and searched for again when it is missing, in state
				// 0, unusable, or more than 5000 ms have passed since the last action.
				if( entry == null || DurationUnits.getEntryState( entry ) == 0 || !GuardedLookups.isUsable( entry )
						|| GuardedAccessors3.currentTime() - Worker.lastActionOf( this ) > 5000L ) {
					ObjectList entries = GuardedAccessors2.getEntries();
					ByteTables kept = null;
					for( int i = 0; i < Accessors.sizeOf( entries ); i++ ) {
						ByteTables target = ( ByteTables ) Accessors.getAt( entries, i );
						// Takes the first entry with a positive amount, a state other than 0 or 1,
						// an owner equal to the current state and the current phase; order in the
						// list decides ties.
						if( target != null && FieldAccessHelper.getAmount( target ) > 0
								&& DurationUnits.getEntryState( target ) != 0 && DurationUnits.getEntryState( target ) != 1
								&& LevelGuards.ownerOf( target ) == Worker.stateOf( this )
								&& FieldAccessHelper.getPhase( target ) == Worker.phaseOf( this ) ) {
							kept = target;
							break;
						}
					}
					entry = kept;
					// Advances the state only when nothing matched, at least 1000 ms have passed
					// since the last action and the bot cannot act; otherwise entry stays null and
					// the attack below is skipped.
					if( kept == null && GuardedAccessors3.currentTime() - Worker.lastActionOf( this ) > 1000L
							&& !Worker.canActOf( this ) ) {
						ObjectList remaining = GuardedAccessors2.getEntries();
						boolean empty = true;
						for( int i = 0; i < Accessors.sizeOf( remaining ); i++ ) {
							ByteTables target = ( ByteTables ) Accessors.getAt( remaining, i );
							// Same liveness test as above but ignoring owner and phase, so a flag
							// is set only when no live entry of any owner is left.
							if( target != null && FieldAccessHelper.getAmount( target ) > 0
									&& DurationUnits.getEntryState( target ) != 0 && DurationUnits.getEntryState( target ) != 1 ) {
								empty = false;
								break;
							}
						}
						if( empty ) {
							flagsOf( this )[ Worker.stateOf( this ) - 198 ] = true;
							// Flags are never cleared here, so once all three states have found
							// nothing the bot resets and stops.
							if( flagsOf( this )[ 0 ] && flagsOf( this )[ 1 ] && flagsOf( this )[ 2 ] ) {
								ConstantAccessors.resetAll();
								GuardedAccess.stop();
								break turn;
							}
						}
						// move on to the next state
						switch( Worker.stateOf( this ) ) {
						case 198:
							state = 199;
							stepIndex = 157;
							// Leaving 198 moves phase from 0 to 4; any other phase is kept.
							if( Worker.phaseOf( this ) == 0 ) {
								phase = 4;
							}
							break;

						case 199:
							state = 200;
							stepIndex = 158;
							break;

						case 200:
							state = 198;
							stepIndex = 159;
							break;

						default:
							break;
						}
						// Changing state ends this tick without attacking; setCellOf(-1) below
						// still runs.
						break turn;
					}
				}
				if( Accessors.hasAny() && Accessors.sizeOf( RuntimeGuards.getItems() ) > 0
						&& ConstantAccessors.getCellOf( ValueHelper.getCell( actor ) ) == 6
						&& ConfigAccessor.getCount( actor ) > 0 ) {
					for( int i = 0; i < Accessors.sizeOf( ValueHelper.getMonsters( actor ) ); i++ ) {
						Monster m = ( Monster ) Accessors.getAt( ValueHelper.getMonsters( actor ), i );
						// Only the first kind-4 monster is considered; if it is ready the loop
						// stops without helping anyone.
						if( m != null && StringDecryptor.kindOf( RuntimeGuards.monsterKind( m ) ) == 4 ) {
							if( !ConstantAccessors.isReady( m ) ) {
								for( int j = 0; j < Accessors.sizeOf( RuntimeGuards.getItems() ); j++ ) {
									Task item = ( Task ) Accessors.getAt( RuntimeGuards.getItems(), j );
									if( StaticFieldReader.getTaskOwner( item ) != Accessors2.getOwnerId( actor )
											&& GuardedFieldAccess.getTarget( item ) != null
											&& ConfigAccessor.getCount( GuardedFieldAccess.getTarget( item ) ) <= 0 ) {
										Actor owner = GuardedFieldAccess.getTarget( item );
										// Moves only when the target is more than 50 away on
										// either axis, e.g. a dx of 60 with a dy of 0 still moves.
										if( RuntimeGuards.abs( Accessors.getX( actor ) - Accessors.getX( owner ) ) > 50
												|| RuntimeGuards.abs( GameLauncher.getY( actor ) - GameLauncher.getY( owner ) ) > 50 ) {
											GuardedAccessors2.snapTo( Accessors.getX( owner ), GameLauncher.getY( owner ) );
										}
										ConditionalAccessors.waitMillis( 500L );
										EntityAccessors.recordEvent( GameLauncher.getTime(), StaticFieldReader.getTaskOwner( item ) );
										m.hitTime = GuardedAccessors3.currentTime();
										m.visible = true;
										FieldAccessHelper.issueCommand( actor, FieldAccessHelper.getCommandTable()[ DurationUnits.codeOf( RuntimeGuards.monsterKind( m ) ) ], 0 );
										ConditionalAccessors.waitMillis( 1000L );
										// Ends the tick after the command; the 500 ms and 1000 ms
										// waits run on this thread.
										break turn;
									}
								}
							}
							break;
						}
					}
				}
				if( Accessors2.getSelected() != null && entry != null && GuardedLookups.isUsable( entry )
						&& LevelGuards.ownerOf( entry ) == Worker.stateOf( this )
						&& FieldAccessHelper.getPhase( entry ) == Worker.phaseOf( this ) ) {
					Monster m = Accessors2.getSelected();
					Monster chosen;
select:
					{
						// prefer another ready monster whose conditions hold over the selected one
						if( ConstantAccessors.isReady( m ) && StringDecryptor.canSpawn() ) {
							for( int i = 0; i < Accessors.sizeOf( ValueHelper.getMonsters( actor ) ); i++ ) {
								Monster other = ( Monster ) Accessors.getAt( ValueHelper.getMonsters( actor ), i );
								if( other != null
										&& GuardedAccessors3.currentTime() - ConstantAccessors2.getHitTime( other ) >= StringTable.getCooldown( other )
												- 300L ) {
									boolean skipMonster = false;
									if( StringDecryptor.kindOf( RuntimeGuards.monsterKind( other ) ) == 2 ) {
										if( !( ( StaticFieldReader.getTargetOf( actor ) == null && GuardedAccessors3.isReady()
												|| DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) < 67
												|| DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) > 72 )
												&& ( ConstantAccessors2.hasFlag() || DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) != 31 )
												&& ( DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) != 15
														|| ConfigAccessor.getCount( actor ) < LevelGuards.getMaxCount( actor )
																* GuardedAccess.getPercent() / 100 ) ) ) {
											skipMonster = true;
										} else {
											// Spawn times are compared in whole seconds; a
											// matching spawn with 2 or more seconds left blocks
											// this monster.
											int time = ( int ) ( GuardedAccessors3.currentTime() / 1000L );
											for( int j = 0; j < Accessors.sizeOf( Accessors2.getSpawns( actor ) ); j++ ) {
												Spawn spawn = ( Spawn ) Accessors.getAt( Accessors2.getSpawns( actor ), j );
												if( spawn != null && ( GuardedAccessors2.getSpawnKind( GameConstants.getSpawnTemplate( spawn ) ) == GuardedAccessors3.codeFor( RuntimeGuards.monsterKind( other ) ) || DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) == 58
														&& EntityAccessors.getSpawnCode( GameConstants.getSpawnTemplate( spawn ) ) == 7 )
														&& GuardedLookups.getDuration( spawn ) - ( time - GuardedAccessors3.getStart( spawn ) ) >= 2 ) {
													skipMonster = true;
													break;
												}
											}
										}
									} else if( StringDecryptor.kindOf( RuntimeGuards.monsterKind( other ) ) == 3 && FieldAccessHelper.getPhase( entry ) == 0
											&& FieldAccessHelper.getAmount( entry ) > ConstantAccessors.getLimit( entry ) / 2 ) {
										if( DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) == 4
												&& ( !ConditionalAccessors.isPaused() || ConfigAccessor.getCount( actor ) >= LevelGuards.getMaxCount( actor )
														* GuardedAccess.getPercent() / 100 ) ) {
											skipMonster = true;
										}
									} else if( DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) == 7
											|| DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) == 16
											|| DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) == 25
											|| DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) == 34
											|| DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) == 43 ) {
										if( FieldAccessHelper.getPhase( entry ) == 0 && FieldAccessHelper.getAmount( entry ) < ConstantAccessors.getLimit( entry ) / 2 ) {
											skipMonster = true;
										} else if( ( DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) == 7
												|| DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) == 16 )
												&& ConstantAccessors2.isNear( entry ) ) {
											skipMonster = true;
										} else if( ( DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) == 25
												|| DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) == 34 )
												&& !DurationUnits.isBlockedFor( entry ) ) {
											skipMonster = true;
										} else if( DurationUnits.codeOf( RuntimeGuards.monsterKind( other ) ) == 43
												&& !GuardedAccessors.canUse( entry ) ) {
											skipMonster = true;
										}
									} else {
										// Kinds not handled above are never picked in place of the
										// selected monster.
										skipMonster = true;
									}
									if( skipMonster ) {
										continue;
									}
									ConditionalAccessors.waitMillis( 500L );
									chosen = other;
									break select;
								}
							}
						}
						// Reached when the selected monster is not ready, spawning is not allowed,
						// or no other monster passed the checks.
						chosen = m;
					}
					if( StringDecryptor.kindOf( RuntimeGuards.monsterKind( chosen ) ) == 1 || StringDecryptor.kindOf( RuntimeGuards.monsterKind( chosen ) ) == 3 ) {
						if( StringTable.absOf( Accessors.getX( actor ) - EntityAccessors.getLevel( entry ) ) > GuardedAccessors2.getReach( chosen )
								|| StringTable.absOf( GameLauncher.getY( actor ) - TargetHelpers.getY( entry ) ) > ValueHelper.getRange( chosen ) ) {
							Worker.setEntryOf( this, entry );
						}
					}
					GuardedLookups.setTimer( GameLauncher.getTime(), DurationUnits.codeOf( RuntimeGuards.monsterKind( chosen ) ) );
					if( StringDecryptor.kindOf( RuntimeGuards.monsterKind( chosen ) ) == 2 ) {
						TargetHelpers.markTime( GameLauncher.getTime() );
					} else {
						DurationUnits.addCount( RuntimeGuards.getSelection() );
						DurationUnits.addCount( ValueHelper.getPending() );
						if( entry != null ) {
							ConfigAccessor.addTo( RuntimeGuards.getSelection(), entry );
							// add nearby entries until the monster's limit is reached
							for( int j = 0; j < Accessors.sizeOf( GuardedAccessors2.getEntries() ) && Accessors.sizeOf( RuntimeGuards.getSelection() )
									+ Accessors.sizeOf( ValueHelper.getPending() ) < TargetHelpers.getLimit( chosen ); j++ ) {
								ByteTables next = ( ByteTables ) Accessors.getAt( GuardedAccessors2.getEntries(), j );
								// Neighbours must lie within 100 of the first entry on the
								// getLevel axis and 50 on the Y axis, bounds included.
								if( next != null && DurationUnits.getEntryState( next ) != 0 && DurationUnits.getEntryState( next ) != 1
										&& !StringTable.sameEntry( next, entry )
										&& EntityAccessors.getLevel( entry ) - 100 <= EntityAccessors.getLevel( next )
										&& EntityAccessors.getLevel( next ) <= EntityAccessors.getLevel( entry ) + 100
										&& TargetHelpers.getY( entry ) - 50 <= TargetHelpers.getY( next )
										&& TargetHelpers.getY( next ) <= TargetHelpers.getY( entry ) + 50 ) {
									ConfigAccessor.addTo( RuntimeGuards.getSelection(), next );
								}
							}
						}
						Accessors2.recordAction( GameLauncher.getTime(), RuntimeGuards.getSelection(), ValueHelper.getPending(), 1 );
					}
					// A command is issued only after the full cooldown; otherwise the hit time is
					// left unchanged so the next tick can try again.
					if( GuardedAccessors3.currentTime() - ConstantAccessors2.getHitTime( chosen ) >= StringTable.getCooldown( chosen ) ) {
						chosen.hitTime = GuardedAccessors3.currentTime();
						chosen.visible = true;
						if( !GuardedAccess.isIdle() ) {
							// The command table is indexed by the monster code, so every code must
							// be within the table.
							FieldAccessHelper.issueCommand( actor, FieldAccessHelper.getCommandTable()[ DurationUnits.codeOf( RuntimeGuards.monsterKind( chosen ) ) ], 0 );
						}
					}
					// Updated even when no command was sent, which restarts the 5000 ms and 1000
					// ms windows used above.
					lastActionTime = GuardedAccessors3.currentTime();
					if( DurationUnits.codeOf( RuntimeGuards.monsterKind( chosen ) ) == 15 ) {
						ConditionalAccessors.waitMillis( 2000L );
					}
				}
			}
			// Runs after every turn in this branch, including the early exits through break turn.
			Worker.setCellOf( this, -1 );
		} else {
			Worker.callProcessAt( this, GuardedLookups.modeOf( this ), GuardedAccessors3.getTimerValue( this ), GameConstants.getSpeed( this ), StringTable.getRange( this ) );
		}
	}

	@Override
	public final String toString() {
		short[] data = Worker.getTable();
		int bias = Worker.keyOf( ConditionalAccessors.biasKey() );
		// Offset, length and bias are each formed by XOR of a constant with a key, and the phase
		// is appended after the decoded text.
		return GameLauncher.buildLabel( RuntimeGuards.appendInt( new StringBuffer( Worker.decodeString( data,
				0x1aa77f ^ Worker.keyOf( GuardedAccessors.offsetKey() ), 0x1ab708 ^ Worker.keyOf( StringTable.lengthKey() ),
				0x1ac7c6 ^ bias ) ), Worker.phaseOf( this ) ) );
	}
}
