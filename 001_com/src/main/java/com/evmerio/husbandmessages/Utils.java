package com.evmerio.husbandmessages;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

    /**
     * Copies is to os in 1024-byte chunks until read returns -1. A failure ends the copy and is
     * thrown on to the caller, and neither stream is closed.
     */
    public static  void CopyStream(InputStream is, OutputStream os) throws IOException
    {
        try {
            final int buffer_size=1024;
            byte[] bytes=new byte[buffer_size];
            while(true)
            {
                int count=is.read(bytes, 0, buffer_size);
                if(count==-1)
                    break;
                os.write(bytes, 0, count);
            }
        }
        catch(Exception ex){ throw new IOException("copy failed", ex); }
    }
}
