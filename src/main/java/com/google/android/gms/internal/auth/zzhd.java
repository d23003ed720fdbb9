/*
 * Builds a String from a bounds-checked byte range. Single-byte values are copied straight into a
 * char buffer, and longer sequences, chosen by the lead byte, are handed to zzha helpers. Boolean
 * checks over a whole array or a sub-range go to one zzhc instance made in the static initializer.
 * A helper packs the bytes of a sequence cut short by a limit into one int.
 */
package com.google.android.gms.internal.auth;

final class zzhd {

  private static final zzhb zza;

  // Returns the state of an incomplete multi-byte sequence that starts at
  // index - 1 and ends at limit, or -1 if those bytes are malformed.
  static int access$1300(byte[] bytes, int index, int limit) {
    int byte1 = bytes[index - 1];
    // remaining counts the bytes after the lead byte up to limit, and only 0, 1 or 2 are accepted.
    // For example, remaining 1 returns byte1 ^ (byte2 << 8) when both bytes pass their checks, and
    // -1 otherwise.
    int remaining = limit - index;
    if (remaining != 0) {
      if (remaining != 1) {
        if (remaining != 2) {
          throw new AssertionError();
        }
        byte byte2 = bytes[index];
        byte byte3 = bytes[index + 1];
        if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
          return byte2 << 8 ^ byte1 ^ byte3 << 16;
        }
      } else {
        byte byte2 = bytes[index];
        if (byte1 <= -12 && byte2 <= -65) {
          return byte1 ^ byte2 << 8;
        }
      }
    } else if (byte1 <= -12) {
      return byte1;
    }
    return -1;
  }

  static String b(byte[] bytes, int index, int size) throws zzew {
    int length = bytes.length;
    // Bitwise OR combines the sign bits so any negative value fails the
    // check.
    if ((index | size | length - index - size) < 0) {
      // For example, index 2, size 5 and length 6 give 6 - 2 - 5 = -1, so the OR is negative and
      // this throws.
      throw new ArrayIndexOutOfBoundsException(
          String.format("buffer length=%d, index=%d, size=%d",
              length, index, size));
    }

    final int limit = index + size;

    // Sizing by size is enough because no byte yields more than one char: a four-byte sequence
    // writes two.
    char[] resultArr = new char[size];
    int resultPos = 0;

    // Leading run of one-byte characters.
    while (index < limit) {
      byte b = bytes[index];
      if (!zzha.access$1600(b)) {
        break;
      }
      index++;
      resultArr[resultPos++] = (char) b;
    }

    while (index < limit) {
      byte byte1 = bytes[index++];
      if (zzha.access$1600(byte1)) {
        resultArr[resultPos++] = (char) byte1;
        // Interior run of one-byte characters.
        while (index < limit) {
          byte b = bytes[index];
          if (!zzha.access$1600(b)) {
            break;
          }
          index++;
          resultArr[resultPos++] = (char) b;
        }
      } else if (byte1 < (byte) 0xE0) {
        // Each branch first checks that enough bytes remain before limit for its sequence and
        // throws zzew.b() otherwise; a three-byte lead needs index < limit - 1.
        if (index >= limit) {
          throw zzew.b();
        }
        zzha.access$1400(byte1, bytes[index++], resultArr, resultPos);
        resultPos += 1; // 2 bytes read, 1 char write
      } else if (byte1 < (byte) 0xF0) {
        if (index >= limit - 1) {
          throw zzew.b();
        }
        zzha.access$1500(
            byte1, bytes[index++], bytes[index++],
            resultArr, resultPos);
        resultPos += 1;  // 3 bytes read, 1 char write
      } else {
        if (index >= limit - 2) {
          throw zzew.b();
        }
        zzha.access$1300(byte1, bytes[index++], bytes[index++],
            bytes[index++], resultArr, resultPos);
        resultPos += 2;  // 4 bytes read, 2 chars write
      }
    }

    return new String(resultArr, 0, resultPos);
  }

  public static boolean zzc(byte[] bytes) {
    return zza.b(bytes, 0, bytes.length);
  }

  public static boolean zzd(byte[] bytes, int index, int size) {
    return zza.b(bytes, index, size);
  }

  static {
    if (zzgz.u() && zzgz.v()) {
      int ignored = zzdo.zza;
    }
    zza = new zzhc();
  }
}
