/*
 * Groups string constants into seven nested interfaces, each with an idTag and, in four of them,
 * three or seven GUID-formatted ids. Interface fields are implicitly public, static and final, so
 * these are compile-time constants copied into the code that uses them. IdSetC, IdSetF and IdSetG
 * carry only a tag, and the seven tags are all distinct.
 */
package com.jalnoren.app;

public interface AppIdConstants {
    interface IdSetA {
        String idTag = "ZMT004";
        String idFirst = "3150A3E6-7D14-C6B7-B6BC-17D8BD82AE0B";
        String idInt = "2415A004-712F-D8D5-3BB2-0C1F40F3F3E3";
        String idTry = "780082B0-5AE8-9B92-C19F-092AF0B508C2";
        String idNew = "1E7AC8DD-0062-7957-463B-E7EAC520977A";
        String idFor = "98B3B996-7DA9-AA1B-D42C-FA2F65582021";
        String idCase = "20952F4C-B769-F5C8-3C0F-2D1FA37DA1E1";
        String idByte = "20E2E4CE-B590-8CB5-D873-4615EDD01C41";
    }
    interface IdSetB {
        String idTag = "ZMT005";
        String idOne = "67B93690-8309-0902-E8A7-450B7D5B8231";
        String idTwo = "A61F8F1B-7EE7-AA6A-2A34-5F70B2FDF0F2";
        String idThree = "AF278150-3410-C4DE-568C-BD1BB5C32412";
    }
    interface IdSetC {
        String idTag = "ZMT006";
    }
    interface IdSetD {
        String idTag = "ZMT007";
        String idOne = "12559D1C-2BCB-2A6E-ADFA-62617AEFFCDD";
        String idTwo = "591CCDEC-D57E-E2B7-6DF4-21D282C874B7";
        String idThree = "36CD6395-C926-1BC5-4B6F-29C70617AEFD";
    }
    interface IdSetE {
        String idTag = "ZMT002";
        String idOne = "AF4B3591-FEDA-6467-85DB-53DA7A0AC756";
        String idTwo = "BC681938-802A-A877-4978-F95274ED829A";
        String idThree = "A817D6AF-E01B-F37E-6CD5-462CC746AC2A";
    }
    interface IdSetF {
        String idTag = "ZMT001";
    }
    interface IdSetG {
        String idTag = "ZMT003";
    }
}
