package com.google.android.datatransport.cct.a;

public abstract class zzt {

    public abstract static class zza {
        public abstract zza zza(int value);

        public abstract zza zza(long value);

        public abstract zza zza(zzy value);

        public abstract zza zza(String value);

        public abstract zza zza(byte[] value);

        public abstract zzt zza();

        public abstract zza zzb(long value);

        public abstract zza zzc(long value);
    }

    public static zza zza(String value) {
        zzi.zza builder = new zzi.zza();
        builder.zza(Integer.MIN_VALUE);
        builder.zza(value);
        return builder;
    }

    public static zza zza(byte[] bytes) {
        zzi.zza builder = new zzi.zza();
        builder.zza(Integer.MIN_VALUE);
        builder.zza(bytes);
        return builder;
    }

    public abstract long zza();

    public abstract long zzb();

    public abstract long zzc();
}
