package ui.main;

public class ItemAccessors {
}
