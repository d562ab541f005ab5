package core.main;

public class StepProbe {
}
