package pool;

/**
 * PooledItem: Item yang dipakai ulang oleh pool ContentRequest.
 */
public interface PooledItem {
}
