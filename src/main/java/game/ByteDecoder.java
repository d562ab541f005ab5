package game;

public class ByteDecoder {
}
