package app.passport;

import java.util.UUID;

public final class RandomIdException extends RuntimeException {

    public static DeviceUuid createToken()
    {
        // Create the holder to return.
        DeviceUuid uuid=new DeviceUuid();

        // Assign a new random ID.
        uuid.uuid=UUID.randomUUID();

        return uuid;
    }
}
