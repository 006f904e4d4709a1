/*
 * Contract for a seekable stream that can be read, peeked, flushed and observed.
 */
package unnamed;

public interface Stream2 {

    void open();

    void seek(long position);

    Object read();

    Object peek();

    void setListener(StreamListener listener);

    void flush();
}
