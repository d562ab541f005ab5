package unnamed;

/**
 * The socket client as its callers see it: sendPacket only queues the packet; the writer thread
 * sends it later.
 */
public interface Connection2 {
    void sendPacket(PacketStream message);
}
