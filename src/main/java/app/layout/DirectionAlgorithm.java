/*
 * A single method that classifies text direction from a start index and answers with an int code.
 */
package app.layout;

/**
 * DirectionAlgorithm: Menentukan arah teks mulai dari start: 0 kanan-ke-kiri, 1 kiri-ke-kanan, 2 tidak diketahui.
 */
public interface DirectionAlgorithm {
    int checkDirection(CharSequence text, int start);
}
