// Stand-in for Google Data Transport CCT's generated LogEvent value class and its builder
// (obfuscated name zzi in com.google.android.datatransport:transport-backend-cct, which is not
// served): the builder that zzt.zza(String) and zzt.zza(byte[]) start.
package com.google.android.datatransport.cct.a;

final class zzi extends zzt {
    private final long eventTimeMs;
    private final long eventUptimeMs;
    private final long timezoneOffsetSeconds;

    private zzi(long eventTimeMs, long eventUptimeMs, long timezoneOffsetSeconds) {
        this.eventTimeMs = eventTimeMs;
        this.eventUptimeMs = eventUptimeMs;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
    }

    @Override
    public long zza() {
        return eventTimeMs;
    }

    @Override
    public long zzb() {
        return eventUptimeMs;
    }

    @Override
    public long zzc() {
        return timezoneOffsetSeconds;
    }

    static final class zza extends zzt.zza {
        private int eventCode;
        private long eventTimeMs;
        private long eventUptimeMs;
        private long timezoneOffsetSeconds;
        private zzy networkConnectionInfo;
        private String sourceExtensionJson;
        private byte[] sourceExtension;

        @Override
        public zzt.zza zza(int value) {
            eventCode = value;
            return this;
        }

        @Override
        public zzt.zza zza(long value) {
            eventTimeMs = value;
            return this;
        }

        @Override
        public zzt.zza zza(zzy value) {
            networkConnectionInfo = value;
            return this;
        }

        @Override
        public zzt.zza zza(String value) {
            sourceExtensionJson = value;
            return this;
        }

        @Override
        public zzt.zza zza(byte[] value) {
            sourceExtension = value;
            return this;
        }

        @Override
        public zzt zza() {
            return new zzi(eventTimeMs, eventUptimeMs, timezoneOffsetSeconds);
        }

        @Override
        public zzt.zza zzb(long value) {
            eventUptimeMs = value;
            return this;
        }

        @Override
        public zzt.zza zzc(long value) {
            timezoneOffsetSeconds = value;
            return this;
        }
    }
}
