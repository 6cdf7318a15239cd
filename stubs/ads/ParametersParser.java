// Stand-in for part of Tink (ParametersParser).
package ads;

import java.security.GeneralSecurityException;

public interface ParametersParser {
    Parameters parseParameters(Serialization serialization) throws GeneralSecurityException;
}
