/*
 * Extends qj with sixteen int slots and sixteen string slots that a(ph) reads and b(ph) writes
 * under the keys "intData0" to "intData15" and "stringData0" to "stringData15".
 */
package elnovik.tileentities;

import unnamed.ph;
import unnamed.qj;

public class TileEntityCustom extends qj
{
    public int[] intData = new int[16];
    public String[] stringData = new String[16];
    
    @Override
    public void a (ph tagCompound)
    {
        super.a(tagCompound);
        // Both arrays are replaced before reading, so nothing from before the load survives.
        intData = new int[16];
        stringData = new String[16];
        for (int i = 0; i<16; i++)
        {
            intData[i] = tagCompound.f("intData" + i);
            stringData[i] = tagCompound.j("stringData" + i);
        }
    }
    
    @Override
    public void b(ph tagCompound)
    {
        super.b(tagCompound);
        for (int i = 0; i<16; i++)
        {
            tagCompound.a("intData" + i, intData[i]);
            // Null and empty strings get no key at all, while every int slot is always written.
            if (stringData[i] == null) continue;
            if (stringData[i].equals("")) continue;
            tagCompound.a("stringData" + i, stringData[i]);
        }
    }   
}
