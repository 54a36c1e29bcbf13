/*
 * Encodes bytes into text by cutting the input into lines of bytesPerLine bytes and each line into
 * atoms of bytesPerAtom bytes, which subclasses turn into characters through encodeAtom.
 * encodeBufferPrefix creates the shared PrintStream that the default line suffix writes to, so it
 * must run before any encodeLineSuffix call. There are two families: encodeBuffer ends every line
 * with a line suffix, including a last short one, while encode leaves a final short line
 * unterminated. The byte-array, ByteBuffer and String-returning overloads all wrap or copy their
 * input and end in those two stream methods.
 */
package app.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class CharacterEncoder
{
    /**
     * This is null until encodeBufferPrefix runs; encodeLineSuffix writes through it, so an
     * overriding prefix must still set it.
     */
    public PrintStream output;

    public CharacterEncoder()
    {
    }

    public abstract int bytesPerAtom();

    public abstract void encodeAtom(OutputStream outputstream, byte bytes[], int offset, int length)
        throws IOException;

    public abstract int bytesPerLine();

    public void encodeBufferPrefix(OutputStream outputstream)
        throws IOException
    {
        output = new PrintStream(outputstream);
    }

    public void encodeBufferSuffix(OutputStream outputstream)
        throws IOException
    {
    }

    public void encodeLinePrefix(OutputStream outputstream, int length)
        throws IOException
    {
    }

    public void encodeLineSuffix(OutputStream outputstream)
        throws IOException
    {
        // println writes the platform line separator through the PrintStream, not directly to the
        // stream argument.
        output.println();
    }

    public int readFully(InputStream inputstream, byte bytes[])
        throws IOException
    {
        // Unlike the decoder's version, this returns 0 rather than -1 at end of input, and both
        // encode loops use that 0 as their stop signal.
        for(int count = 0; count < bytes.length; count++)
        {
            int b = inputstream.read();
            if(b == -1)
                return count;
            bytes[count] = (byte)b;
        }

        return bytes.length;
    }

    public void encodeBuffer(InputStream inputstream, OutputStream outputstream)
        throws IOException
    {
        // One line-sized buffer is reused for every line; on each pass only its first lineLength
        // bytes are valid.
        byte bytes[] = new byte[bytesPerLine()];
        encodeBufferPrefix(outputstream);
        while(true)
        {
            int lineLength = readFully(inputstream, bytes);
            // Empty input stops here before any line prefix, so only the buffer prefix and suffix
            // run.
            if(lineLength == 0)
                break;
            encodeLinePrefix(outputstream, lineLength);
            int position = 0;
            while(position < lineLength) 
            {
                // Full atoms are encoded while they fit, then one short atom covers the tail;
                // 3-byte atoms on a 7-byte line encode 3, 3, then 1 byte.
                if(bytesPerAtom() + position <= lineLength)
                {
                    encodeAtom(outputstream, bytes, position, bytesPerAtom());
                } else
                {
                    encodeAtom(outputstream, bytes, position, lineLength - position);
                }
                position += bytesPerAtom();
            }
            encodeLineSuffix(outputstream);
            // A short line means the input ran out, so the loop ends without another read; a full
            // last line needs one more read, which returns 0.
            if(lineLength < bytesPerLine())
                break;
        }
        encodeBufferSuffix(outputstream);
    }

    public void encode(InputStream inputstream, OutputStream outputstream)
        throws IOException
    {
        byte bytes[] = new byte[bytesPerLine()];
        encodeBufferPrefix(outputstream);
        while(true)
        {
            int lineLength = readFully(inputstream, bytes);
            if(lineLength == 0)
                break;
            encodeLinePrefix(outputstream, lineLength);
            int position = 0;
            while(position < lineLength) 
            {
                if(bytesPerAtom() + position <= lineLength)
                {
                    encodeAtom(outputstream, bytes, position, bytesPerAtom());
                } else
                {
                    encodeAtom(outputstream, bytes, position, lineLength - position);
                }
                position += bytesPerAtom();
            }
            // the last, short line gets no line suffix
            if(lineLength < bytesPerLine())
                break;
            // Because the suffix comes after the short-line check, a final line of exactly
            // bytesPerLine bytes still gets its suffix before the next read returns 0.
            encodeLineSuffix(outputstream);
        }
        encodeBufferSuffix(outputstream);
    }

    public void encodeBuffer(byte bytes[], OutputStream outputstream)
        throws IOException
    {
        ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(bytes);
        encodeBuffer(bytearrayinputstream, outputstream);
    }

    public void encode(byte bytes[], OutputStream outputstream)
        throws IOException
    {
        ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(bytes);
        encode(bytearrayinputstream, outputstream);
    }

    public String encode(byte bytes[])
    {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(bytes);
        try
        {
            encode(bytearrayinputstream, bytearrayoutputstream);
            // 8859_1 maps each byte to one char, so the string mirrors the encoded bytes one to
            // one.
            return bytearrayoutputstream.toString("8859_1");
        }
        catch(Exception e)
        {
            // Any failure, including an IOException from a subclass hook, becomes an Error, so
            // callers of this overload handle no checked exception.
            throw new Error("CharacterEncoder.encode internal error");
        }
    }

    public void encodeBuffer(ByteBuffer bytebuffer, OutputStream outputstream)
        throws IOException
    {
        byte bytes[];
        if(bytebuffer.hasArray())
        {
            bytes = bytebuffer.array();
            // The backing array is used as is only when it spans the whole buffer and all of it
            // remains. The position is then moved to the limit so the buffer ends up consumed,
            // just as the copying path leaves it.
            if(bytes.length == bytebuffer.capacity() && bytes.length == bytebuffer.remaining())
                ((Buffer) (bytebuffer)).position(bytebuffer.limit());
            else
                bytes = null;
        } else
        {
            // Buffers without an accessible array, such as direct or read-only ones, are always
            // copied.
            bytes = null;
        }
        if(bytes == null)
        {
            // This copies the remaining bytes from the current position and advances the position
            // to the limit.
            bytes = new byte[bytebuffer.remaining()];
            bytebuffer.get(bytes);
        }
        encodeBuffer(bytes, outputstream);
    }

    public String encodeBuffer(byte bytes[])
    {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(bytes);
        try
        {
            encodeBuffer(bytearrayinputstream, bytearrayoutputstream);
        }
        catch(Exception e)
        {
            throw new Error("CharacterEncoder.encodeBuffer internal error");
        }
        // Unlike encode(byte[]), this turns the output into a String with the platform default
        // charset.
        return bytearrayoutputstream.toString();
    }

    public String encodeBuffer(ByteBuffer bytebuffer)
    {
        byte bytes[];
        if(bytebuffer.hasArray())
        {
            bytes = bytebuffer.array();
            if(bytes.length == bytebuffer.capacity() && bytes.length == bytebuffer.remaining())
                ((Buffer) (bytebuffer)).position(bytebuffer.limit());
            else
                bytes = null;
        } else
        {
            bytes = null;
        }
        if(bytes == null)
        {
            bytes = new byte[bytebuffer.remaining()];
            bytebuffer.get(bytes);
        }
        return encodeBuffer(bytes);
    }

    public void encode(ByteBuffer bytebuffer, OutputStream outputstream)
        throws IOException
    {
        byte bytes[];
        if(bytebuffer.hasArray())
        {
            bytes = bytebuffer.array();
            if(bytes.length == bytebuffer.capacity() && bytes.length == bytebuffer.remaining())
                ((Buffer) (bytebuffer)).position(bytebuffer.limit());
            else
                bytes = null;
        } else
        {
            bytes = null;
        }
        if(bytes == null)
        {
            bytes = new byte[bytebuffer.remaining()];
            bytebuffer.get(bytes);
        }
        encode(bytes, outputstream);
    }

    public String encode(ByteBuffer bytebuffer)
    {
        byte bytes[];
        if(bytebuffer.hasArray())
        {
            bytes = bytebuffer.array();
            if(bytes.length == bytebuffer.capacity() && bytes.length == bytebuffer.remaining())
                ((Buffer) (bytebuffer)).position(bytebuffer.limit());
            else
                bytes = null;
        } else
        {
            bytes = null;
        }
        if(bytes == null)
        {
            bytes = new byte[bytebuffer.remaining()];
            bytebuffer.get(bytes);
        }
        return encode(bytes);
    }

}
