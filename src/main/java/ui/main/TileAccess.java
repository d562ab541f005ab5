package ui.main;

public class TileAccess {
}
