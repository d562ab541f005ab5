package game;

public class ShortArrayDecoder {
}
