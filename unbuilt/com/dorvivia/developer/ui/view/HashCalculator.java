/*
 * Produces a hex string hash for a Request2 and keeps it in a KeyCache. computeHash borrows a
 * DigestHolder from a pool, lets the request feed its digest, hex-encodes the bytes into a shared
 * char array, and returns the holder in finally. getHash checks the cache under its lock, computes
 * on a miss, and stores the result.
 */
package com.dorvivia.developer.ui.view;

public final class HashCalculator {
    public final KeyCache cache;
    public final ObjectPool digesterPool = ObjectPoolFactory.createPool(10, new DigestFactory(0));

    public HashCalculator() {
        KeyCache newCache = new KeyCache(1000L);
        this.cache = newCache;
    }

    public final String computeHash(Request2 request) {
        DigestHolder holder = (DigestHolder) this.digesterPool.acquire();
        try {
            request.apply(holder.digest);
            byte[] digest = holder.digest.digest();
            char[] hashChars = HexUtil.hashChars;
            // hashChars is one static array shared by every caller, so both filling it and copying
            // it into a String must happen inside this lock. The array's length, not
            // digest.length, sets the result length.
            synchronized (hashChars) {
                for (int i = 0; i < digest.length; i++) {
                    int value = digest[i] & 255;
                    int offset = i * 2;
                    char[] hexDigits = HexUtil.hexDigits;
                    // For example, byte 0xAB gives value 171, so hexDigits[10] goes to slot 2i and
                    // hexDigits[11] to slot 2i+1.
                    hashChars[offset] = hexDigits[value >>> 4];
                    hashChars[offset + 1] = hexDigits[value & 15];
                }
                String hash = new String(hashChars);
                return hash;
            }
        } finally {
            this.digesterPool.release(holder);
        }
    }

    public final String getHash(Request2 request) {
        String hash;
        synchronized (this.cache) {
            hash = (String) this.cache.get(request);
        }
        if (hash == null) {
            hash = computeHash(request);
        }
        // Runs on hits as well as misses. The lock is released between the lookup and this store,
        // so concurrent misses may each compute the hash.
        synchronized (this.cache) {
            this.cache.put(request, hash);
        }
        return hash;
    }
}
