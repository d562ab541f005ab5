package game;

public class GuardedTables {
}
