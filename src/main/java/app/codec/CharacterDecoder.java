/*
 * Decodes text back into bytes with a fixed template that subclasses fill in through the hook
 * methods. decodeBuffer runs the prefix hook once. Then, for each line, it takes a byte count from
 * readLineLength, splits that count into bytesPerAtom-sized atoms for decodeAtom, and runs the
 * line-suffix hook. Only a CEStreamExhausted thrown by a hook ends the loop, after which the
 * buffer-suffix hook runs. The String, InputStream and ByteBuffer overloads all end in that stream
 * method.
 */
package app.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;

import kernal.sun.misc.CEStreamExhausted;

public abstract class CharacterDecoder
{

    public CharacterDecoder()
    {
    }

    public abstract int bytesPerAtom();

    public abstract int bytesPerLine();

    public void decodeBufferPrefix(PushbackInputStream pushbackinputstream, OutputStream outputstream)
        throws IOException
    {
    }

    public void decodeBufferSuffix(PushbackInputStream pushbackinputstream, OutputStream outputstream)
        throws IOException
    {
    }

    /**
     * The default signals end of input at once, so without an override decodeBuffer writes nothing
     * after the prefix.
     */
    public void decodeAtom(PushbackInputStream pushbackinputstream, OutputStream outputstream, int length)
        throws IOException
    {
        throw new CEStreamExhausted();
    }

    /**
     * The default gives every line the full bytesPerLine and reads nothing, so end of input is
     * found only when a hook throws.
     */
    public int readLineLength(PushbackInputStream pushbackinputstream, OutputStream outputstream)
        throws IOException
    {
        return bytesPerLine();
    }

    public void decodeLineSuffix(PushbackInputStream pushbackinputstream, OutputStream outputstream)
        throws IOException
    {
    }

    /**
     * Reads up to length bytes into bytes starting at index offset. It returns the count read, or -1 only
     * when the stream was already at its end.
     */
    public int readFully(InputStream inputstream, byte bytes[], int offset, int length)
        throws IOException
    {
        for(int count = 0; count < length; count++)
        {
            int b = inputstream.read();
            if(b == -1)
                return count != 0 ? count : -1;
            bytes[offset + count] = (byte)b;
        }

        return length;
    }

    public byte[] decodeBuffer(String s)
        throws IOException
    {
        // Each char contributes only its low eight bits, so only single-byte characters survive
        // the copy.
        byte bytes[] = new byte[s.length()];
        s.getBytes(0, s.length(), bytes, 0);
        ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(bytes);
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        decodeBuffer(bytearrayinputstream, bytearrayoutputstream);
        return bytearrayoutputstream.toByteArray();
    }

    public ByteBuffer decodeBufferToByteBuffer(String s)
        throws IOException
    {
        return ByteBuffer.wrap(decodeBuffer(s));
    }

    public byte[] decodeBuffer(InputStream inputstream)
        throws IOException
    {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        decodeBuffer(inputstream, bytearrayoutputstream);
        return bytearrayoutputstream.toByteArray();
    }

    public ByteBuffer decodeBufferToByteBuffer(InputStream inputstream)
        throws IOException
    {
        return ByteBuffer.wrap(decodeBuffer(inputstream));
    }

    public void decodeBuffer(InputStream inputstream, OutputStream outputstream)
        throws IOException
    {
        // One pushback wrapper serves every hook for the whole call, letting them peek at a byte
        // and unread it.
        PushbackInputStream pushbackinputstream = new PushbackInputStream(inputstream);
        decodeBufferPrefix(pushbackinputstream, outputstream);
        // decodes line by line until the input runs out
        do
        {
            try
            {
                int lineLength = readLineLength(pushbackinputstream, outputstream);
                int position;
                // The loop stops one atom early and leaves the last atom, full or short, to the
                // check below; 4-byte atoms on a 12-byte line decode two atoms here.
                for(position = 0; bytesPerAtom() + position < lineLength; position += bytesPerAtom())
                {
                    decodeAtom(pushbackinputstream, outputstream, bytesPerAtom());
                    bytesPerAtom();
                }

                // With 4-byte atoms, a 10-byte line leaves position=8 and ends with a 2-byte atom. An
                // 8-byte line leaves position=4 and ends with a full atom.
                if(bytesPerAtom() + position == lineLength)
                {
                    decodeAtom(pushbackinputstream, outputstream, bytesPerAtom());
                    bytesPerAtom();
                } else
                {
                    // The tail is shorter than an atom; a zero-length line still calls decodeAtom
                    // with length 0.
                    decodeAtom(pushbackinputstream, outputstream, lineLength - position);
                }
                decodeLineSuffix(pushbackinputstream, outputstream);
            }
            catch(CEStreamExhausted e)
            {
                // This exception is the normal end signal; any other exception propagates and
                // skips the suffix hook.
                break;
            }
        } while(true);
        decodeBufferSuffix(pushbackinputstream, outputstream);
    }
}
