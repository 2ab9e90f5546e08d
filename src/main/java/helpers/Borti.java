package helpers;

import com.brimetra.raicingussravtomat.SkachAndr;

public class Borti {
    // true if any cell in the scaled span starting at coordX is marked 1
    public static boolean control(int mas[], int coordX)
    {
        for (int i = 0; i < (int) (55*SkachAndr.kX); i++) {
            if (mas[i+coordX] == 1) {
                return true;
            }
        }
        return false;
    }
}
