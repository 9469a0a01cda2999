/*
 * Converts objects to and from bytes with standard Java serialization, using in-memory streams
 * that are closed in finally blocks, and turns raw bytes into text. toByteArray and toObject are
 * inverses for objects whose classes implement Serializable.
 */
package com.ixbelio.web.visitdoctorapp.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ByteUtil {
    /**
     * A non-serializable object makes writeObject throw NotSerializableException, which is an
     * IOException. The flush runs before the buffer is read, so the returned array holds every
     * written byte.
     */
    public static byte[] toByteArray(Object obj) throws IOException {
        byte[] bytes = null;
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        try {
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.flush();
            bytes = bos.toByteArray();
        } finally {
            if (oos != null) {
                oos.close();
            }
            if (bos != null) {
                bos.close();
            }
        }
        return bytes;
    }

    public static Object toObject(byte[] bytes) throws IOException, ClassNotFoundException {
        Object obj = null;
        ByteArrayInputStream bis = null;
        ObjectInputStream ois = null;
        try {
            bis = new ByteArrayInputStream(bytes);
            ois = new ObjectInputStream(bis);
            // Throws ClassNotFoundException when the serialized class cannot be loaded by this
            // app.
            obj = ois.readObject();
        } finally {
            if (bis != null) {
                bis.close();
            }
            if (ois != null) {
                ois.close();
            }
        }
        return obj;
    }


    public static String toString(byte[] bytes)
    {
        // Decodes with the platform default charset.
        return new String(bytes);
    }
}
