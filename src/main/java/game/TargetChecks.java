package game;

public class TargetChecks {
}
