/*
 * Holds only string constants, grouped into nested interfaces that declare digest values or event
 * codes. There are no methods and no state. Readers reach a value through its nested interface, as
 * in ConfigKeys.TagDigests.doDigest, because the same field names repeat across many groups and
 * only the group name tells them apart. Every field is implicitly public static final with a
 * literal initializer, which makes it a compile-time constant. The compiler copies such constants
 * into each class that reads them, so an edited value only takes effect once those classes are
 * recompiled too.
 */
package com.jalnoren.app;

public interface ConfigKeys {

    /**
     * Two digests, both written in lowercase hexadecimal; String.equals compares case-sensitively,
     * so any value checked against these with equals must use the same lowercase letters.
     */
    interface SignatureDigests {
        String doDigest = "66bbf29f0322412bbfe52fcc0bc96e6c";
        String ifDigest = "d4e9e80e14b249fa9870168d8d6fceaa";
    }

    /**
     * Two digests written in uppercase hexadecimal; letter case is part of the string, so a
     * lowercase spelling of the same digits is not equal to these under a plain equals check.
     */
    interface ModeDigests {
        String doDigest = "D76AD032E88F1E410DE5EEF9217E7586";
        String ifDigest = "850859751F51C1E717DB09B81A563F91";
    }

    /**
     * Eight lowercase digests whose field names recur in many later groups; SecondTagDigests
     * repeats every value here, so editing one field in only one of the two groups leaves them out
     * of step.
     */
    interface TagDigests {
        String doDigest = "5865125b5c6346cc9e16dbc39fd3746a";
        String forDigest = "e068cf8fc4294894b93d03612e5b4995";
        String tryDigest = "0f3c161df8ed42f591c49b343713963d";
        String byteDigest = "77382891d49e47508c316ac4b2901d11";
        String intDigest = "77b4535c9d664a0d87df4e45a51046b9";
        String newDigest = "8bbe52b7e22543ba9b0e62b0de579e7f";
        String caseDigest = "9dbc11acac62421ca6a03e3f18e3b538";
        String ifDigest = "74b93e22813344719b7d5923dd67a8ef";
    }

    /**
     * Holds the same eight name-to-value pairs as TagDigests, listed alphabetically instead;
     * declaration order has no effect on interface constants, so for example doDigest is the same
     * literal in both groups.
     */
    interface SecondTagDigests {
        String byteDigest = "77382891d49e47508c316ac4b2901d11";
        String caseDigest = "9dbc11acac62421ca6a03e3f18e3b538";
        String doDigest = "5865125b5c6346cc9e16dbc39fd3746a";
        String forDigest = "e068cf8fc4294894b93d03612e5b4995";
        String ifDigest = "74b93e22813344719b7d5923dd67a8ef";
        String intDigest = "77b4535c9d664a0d87df4e45a51046b9";
        String newDigest = "8bbe52b7e22543ba9b0e62b0de579e7f";
        String tryDigest = "0f3c161df8ed42f591c49b343713963d";
    }

    /**
     * Fourteen digests with mixed letter case: doDigest, forDigest, tryDigest, intDigest,
     * newDigest and ifDigest are lowercase, while the rest, such as byteDigest and caseDigest, are
     * uppercase, so a case-sensitive lookup must keep each value exactly as written.
     */
    interface GroupDigests {
        String doDigest = "a3e447f94904450dbda5afc17f5e09c6";
        String forDigest = "47bc5f5a68794230b2951bc2becb7da4";
        String tryDigest = "d216e70441ed4889b127cba5a53abeee";
        String byteDigest = "5C5221DE415146252C63C8F6F4B9F280";
        String intDigest = "ae74ab1a57ff43e78195b5c93089ec61";
        String newDigest = "14064e42231447ea9bb53c75c4d309e4";
        String caseDigest = "F85F2390E75C1B6D4F0CDFED82EB24CF";
        String ifDigest = "3bc152f714a549b1a41f817f8953fdaa";
        String elseDigest = "C74D1139D51F0BDD27A3EDCC11A36529";
        String longDigest = "EE15E6B95E5E8B62BD124CE208FFD38E";
        String charDigest = "CD5F7EAA694DDD5067695067E9C890D9";
        String gotoDigest = "A8D5B9855138B4FA329A3596CE14FDB1";
        String voidDigest = "F1786F6CBA1FDCE6B6845C97E9BE5AD8";
        String thisDigest = "1BCF516E5EC7DB0F1AD5736B8020634F";
    }

    /**
     * Eleven uppercase digests in alphabetical field order, from byteDigest to tryDigest;
     * GroupDigests adds longDigest, thisDigest and voidDigest to these names, so the two groups
     * cannot be swapped just by changing the interface name in a reference.
     */
    interface PathDigests {
        String byteDigest = "5405830B6B3E23685E1277F7C88A8396";
        String caseDigest = "B9296C71D8823D951CE695EBF6C65DEE";
        String charDigest = "74B9C3F10C532940045764D6B07142CA";
        String doDigest = "BAF5DC3512EEC5E31230E09EAD0D6EDC";
        String elseDigest = "33DE1D87070B9E0140AF214CC504B8B8";
        String forDigest = "9B07EEC1A9D78734F633DEE5675C8081";
        String gotoDigest = "8C10839FFCB5D8C86FD861E09730D30B";
        String ifDigest = "B444D804DA3DB954DE0A3051287311D2";
        String intDigest = "1374BD8FA92B13386F73D39DF83D4E50";
        String newDigest = "AF37C250D090E528FA2EAA6E83265FDD";
        String tryDigest = "D74734E4275C126B3F1B7FD14BF7E07A";
    }

    /**
     * Nine uppercase digests in alphabetical field order; JobDigests has exactly the same field
     * names with different values, so the group name alone decides which value a reference gets.
     */
    interface CodeDigests {
        String byteDigest = "7BC0C0B33BEC5CA62DDF1B512353623B";
        String caseDigest = "87E5619D38B9101A08D423DEC7E1E261";
        String charDigest = "36FF2C069475C9EA884B610DB6B2A0ED";
        String doDigest = "CB78ED37E11F3540852272C95DB00CE9";
        String forDigest = "2D92860A7934990379614C706B5F2DCF";
        String ifDigest = "7B6F0C36EB4B8B35C3FA97295B75183D";
        String intDigest = "2E1E4B2F5F847709870BEC0F1E040C7F";
        String newDigest = "D50AE11F34A56F11A2DA2222343BC43B";
        String tryDigest = "215A7D179D99EE45F48FE930B6CD308D";
    }

    /**
     * Five uppercase digests: doDigest, forDigest, ifDigest, intDigest and newDigest; TokenDigests
     * has exactly these five names, but every value differs.
     */
    interface UnitDigests {
        String doDigest = "197E95300C8A815ED700341882333136";
        String forDigest = "78114F2CD1490EC2C242639999597EE4";
        String ifDigest = "660AFD568192E1F9D8FB48222CCE589E";
        String intDigest = "644828FAEA3E62B2ECCF974B998076B2";
        String newDigest = "9E7F27AA000DFCA27D886F652232293D";
    }

    /**
     * Eight digests in which byteDigest and caseDigest are uppercase and the other six are
     * lowercase; the field names match those of TagDigests, but no value is shared with it.
     */
    interface QueryDigests {
        String byteDigest = "7464067C453F12E0326493C4F7D37F40";
        String caseDigest = "9614012520C7DF0539FA9A8335BE7F31";
        String ifDigest = "a987a02a4d1f484d822ce6ddd59b39f9";
        String forDigest = "aeb35d2b061641c58cd7ae90d5d09b85";
        String intDigest = "ce0cb2ba893141279cfd1b2037759d8f";
        String newDigest = "6d892f1805c24e87b1c2874fe9e11812";
        String doDigest = "1ec6579cd39048719bab649e3dfd2e93";
        String tryDigest = "0ac06b84f9db40af997102c13e6d0902";
    }

    /**
     * Twelve digests with mixed case: byteDigest, caseDigest, charDigest, tryDigest, elseDigest,
     * gotoDigest and longDigest are uppercase, while forDigest, intDigest, newDigest, doDigest and
     * ifDigest are lowercase.
     */
    interface RouteDigests {
        String byteDigest = "5CF41279B210AA7EEF97EBEED44C028A";
        String caseDigest = "D5DF1AE929D342BF75BA5DE593AE1624";
        String charDigest = "CEBB467BBF3665B9C0884C96883893B8";
        String forDigest = "418e3b49b3ba493dae094fa0d55e434c";
        String intDigest = "0a61410f0f0e482192367048c552944d";
        String newDigest = "b166bb0133864069b0e59fced80d472b";
        String doDigest = "a5daca3494a4459dbe297232d2f0a15e";
        String tryDigest = "81213C15B554E6CA6AA62181F02590DA";
        String elseDigest = "22862B4BB7CB9A61EA7E4CAFA57E849A";
        String gotoDigest = "1AB17F2743BC86FA7DD09E56A7D1590B";
        String ifDigest = "d716026a67684c4895e7ff0db8917512";
        String longDigest = "70279A0D61A05BD0EB40755A8ECC042B";
    }

    /**
     * Nine uppercase digests listed alphabetically, with the same field names as CodeDigests but
     * different values, so a reference must name the intended group.
     */
    interface JobDigests {
        String byteDigest = "F65A8043B674C752E4D40F86854CE80C";
        String caseDigest = "1026475C47F4402CF5E4CE4EB9767A03";
        String charDigest = "0C5E747773C58CBB2948AC5FEBD12C56";
        String doDigest = "4DACB8FE915E07B461359C0FC0ED65C4";
        String forDigest = "E3D67021E198646077BE9AF672A7B268";
        String ifDigest = "163AD3AC9FE1F664283433F459FEADEA";
        String intDigest = "0B102EEA3541B13D399A79ACED0E5B2C";
        String newDigest = "247CF3DC7F1324D130F2E48DE3EFAC86";
        String tryDigest = "F1BFD70F071797A2AF98AC3FF00DD6A5";
    }

    /**
     * Fifteen uppercase digests: nine under the names shared with TagDigests, then six more,
     * breakDigest through voidDigest, appended in alphabetical order.
     */
    interface NameDigests {
        String byteDigest = "BF4ABBF223452707E8A0CA668E89140F";
        String caseDigest = "13D8F92DF95F5089A32F2D5E2F8FD512";
        String charDigest = "EDB897CB383BA943CA5F9F885F87419E";
        String doDigest = "637A2D2C65347CC1C042479171C272AB";
        String forDigest = "64668AD6E127937DEA9305F103011857";
        String intDigest = "CA8684377176AF03EC9ECAC957E3F723";
        String newDigest = "53232E88AED816191C58740D610DE5B2";
        String ifDigest = "B8EC09B7A361F61272927E474D67763E";
        String tryDigest = "A6798B3176827CC64622043E7C91E0BB";
        String breakDigest = "9AAF9B036D5403215F2125A04EF61997";
        String elseDigest = "F08CE4AA82DA904713B266567F8D8559";
        String gotoDigest = "073BA9E9FE2EAADF9260915D92AF9D94";
        String longDigest = "8CB94C6D0D4C01C9CAE56691C549C6BD";
        String thisDigest = "523D3D653EA86FD6A542E26AC53C96F4";
        String voidDigest = "0AAD5E7250CC2982F8FE170B1CCB4AA2";
    }

    /**
     * Six uppercase digests named doDigest, forDigest, ifDigest, intDigest, newDigest and
     * tryDigest; ParamDigests uses the same six names with other values.
     */
    interface WidgetDigests {
        String doDigest = "DB21A2E97950B51E22A6047C3B91FC52";
        String forDigest = "FA2686923259F77CBB7778B377F506E5";
        String ifDigest = "E360DB7709456DE52313529E27A61BC2";
        String intDigest = "5098F7C0280058B4DD9689C9B221A55E";
        String newDigest = "FE3B30EC5EF1D2734FAA73FD2D622871";
        String tryDigest = "3A4023936E2F459B18A5952565877583";
    }

    /**
     * Six uppercase digests with the WidgetDigests field names in a different order; order carries
     * no meaning here, and every value differs from its WidgetDigests counterpart.
     */
    interface ParamDigests {
        String doDigest = "E6A276A01FC8732B64F18FEA87F5BF95";
        String forDigest = "9F262CFBF94781AEE6DB8963E1D8AEF8";
        String intDigest = "2858F0B69DE0270340DE6804BBEDA575";
        String newDigest = "7870B4D23B731C877E401DD24CA7E051";
        String ifDigest = "B1C9571852E381B8DB287B0C7335AEBE";
        String tryDigest = "094F6C2B22CECF64B0AE3E60362292F3";
    }

    /**
     * Twenty digests with mixed case: charDigest, doDigest, ifDigest and constDigest are
     * lowercase, and the other sixteen are uppercase; apart from this group, finallyDigest appears
     * only in JavaKeywordDigests.
     */
    interface LabelDigests {
        String byteDigest = "966B60711E1BBFBE56CCA8C2D814EE3A";
        String caseDigest = "5E36BB93D5ABD0C078B6609FE341FF91";
        String charDigest = "b90b858468b548539acc0079a9f7f269";
        String doDigest = "fc9f0c86716e4918b9f6a3ef28e6dcdb";
        String elseDigest = "D56965EB25FC413890D66E3A2FFDC85D";
        String finallyDigest = "F7A1D432C386B658235905F00107136B";
        String ifDigest = "af9c23805c2546669234f8c694c26ae4";
        String forDigest = "638B09EBED74EC990B04258AB7E0DA8F";
        String gotoDigest = "FBA37F36525745D945AB5B82F5C4CF3D";
        String intDigest = "1412D5C906AC3C4A0B8F0C8DE2CB92E8";
        String newDigest = "792C32929B70085C8C82D9C6183B7120";
        String tryDigest = "7801865ED51C26915AD95DBF252DE4D0";
        String breakDigest = "E4717A039C3842C673AA3765421E0414";
        String catchDigest = "2EE576B9EFBE04CE6C951F814659D87C";
        String classDigest = "04196140ADF2DA5B1A9F9F3132C1D941";
        String constDigest = "59c3c87379a04c2c877a207e129fee76";
        String floatDigest = "3F38A19F221ECEA9DBE8B26A324E72E5";
        String longDigest = "1B22F1DEC575205A72158001D919A3FE";
        String thisDigest = "09E0A15C6F3FD85E509BE89FD1FF8A8E";
        String voidDigest = "2143F24D68D47C232CC89B67B610EA89";
    }

    /**
     * Forty-one digests in alphabetical field order, from abstractDigest to whileDigest; doDigest,
     * elseDigest, gotoDigest, ifDigest, longDigest, newDigest, superDigest, thisDigest and
     * tryDigest are lowercase, and the rest are uppercase.
     */
    interface JavaKeywordDigests {
        String abstractDigest = "4D6BE9DC8EFDEB2F664DF0BF01E1CCB1";
        String booleanDigest = "BDBE4813DF331CC3BB979CD52449EFA5";
        String breakDigest = "E610E0B2805E88ABA67D874D28D7D7B3";
        String byteDigest = "69DEE0BE965EFE8E10D38EEDA6EB0B74";
        String caseDigest = "EC9B50FA95FEAED5A2AFEFBBB0AAD6EF";
        String catchDigest = "F3511999C7AD97C7895AF27048FAB1F4";
        String charDigest = "635897C74D3F4D25CFDFBBAEAF67A455";
        String classDigest = "066738AB89E76BCFF35ACBAB56E1E058";
        String constDigest = "918B242C6C63C776936B3C5EB149F675";
        String continueDigest = "80A28BB5F3256007C399394D3BD82635";
        String defaultDigest = "DB511684BAC190C5D271AB3E499B3875";
        String doDigest = "4ad2a589a9f542abb1a2f8c56cb2a83b";
        String doubleDigest = "27B802A06C7024BB021373559E800EF0";
        String elseDigest = "c95192fa815b4fb99d6107ded3dbf451";
        String extendsDigest = "C605B8D0B7AF03E42976957DFEC6A07E";
        String finalDigest = "D2A61A9B15D5F0715915DDC5E64AABF6";
        String finallyDigest = "6DF74A629FBBC344AB25D3E690E054F5";
        String floatDigest = "5DA25CD2EC9D6A511D3CB3DDF4D203E2";
        String forDigest = "AB63999B518CF87593F85F78C1D9DCB8";
        String gotoDigest = "dc0a381f997f44079be4af424e9195f0";
        String ifDigest = "9c913aa08f0f4281a0782e35f9ec11d1";
        String importDigest = "BFA51451C823A681F5E9B28A706D9A6E";
        String intDigest = "17ADFF5D907795EE59EFBF228ADA37EB";
        String longDigest = "7348a86a8dcf461f95bfda43e2e46c09";
        String nativeDigest = "0D90F90A1591B7593828BDA316F72D2D";
        String newDigest = "1b24c26e7f2040b48540bb04c82e3479";
        String packageDigest = "391998E02C3EC87A068E117B03AC9E3D";
        String privateDigest = "DB49F8140C9ADCB393676C53129F2C7E";
        String publicDigest = "DC3C79FBB15314CD077E4A0E818485BC";
        String returnDigest = "FB92BCE53C8C91F11B1F12FE511D4766";
        String shortDigest = "39C50B10476BE3CE23A5E1671EEFE66F";
        String staticDigest = "73710E6383909444E1212D14505493E7";
        String strictfpDigest = "8DEA1C40BC900153C522649468E6B66A";
        String superDigest = "a475382a8f33bd68ac1b259c92cf7a75";
        String switchDigest = "47DF5177FC9DFE0249FD9AD6C50A2D44";
        String thisDigest = "d95ecf79eebf4e07981e7ba1153658bb";
        String throwDigest = "9A165100D7BBF450A48BCA9BF3A2B5AD";
        String throwsDigest = "9D19B80342B1C72DD820EBE90927EB14";
        String tryDigest = "7a9348767eaa471884c83b94e50f3124";
        String voidDigest = "B998E3A2DE9F3822410D70CA8E78BB68";
        String whileDigest = "AE5AADA5FCE16CA0FCD3C1CD76BC2A31";
    }

    /**
     * Twenty uppercase digests: the nine names shared with TagDigests plus eleven more,
     * breakDigest through voidDigest. Among them is finalDigest, which elsewhere appears only in
     * JavaKeywordDigests and MethodDigests.
     */
    interface IdentifierDigests {
        String byteDigest = "83EF66D866A4CD449DF49E66A2CD20CA";
        String caseDigest = "333A15A044209678BE5ACE259CB5372A";
        String charDigest = "706429DFBD24CD73A97B1F05B3632D11";
        String doDigest = "B3DA27F44100EDA484ADA8EB2648D2DC";
        String forDigest = "2B006E82F3870BC5274AAB6B2136397A";
        String intDigest = "41F195089873EC93FE97207651E1AAB7";
        String newDigest = "F3CAB82FDF30AA4B0E6D61BC6C51B120";
        String ifDigest = "7D332AE1D5DE806CC733D6CECB7C3B4E";
        String tryDigest = "7212A43813D42ADA2C0E5FC24C74A4EF";
        String breakDigest = "90940EBA7065DFE530427F4E5285676D";
        String catchDigest = "AD0F956C5F2C5735B1F0940440C5B194";
        String classDigest = "14205C8589CCCAEC167C9EC56D6C3524";
        String constDigest = "EEB756CD9B0A954749651EB73599B480";
        String elseDigest = "29F072D3BBF34E22735A72BED105B069";
        String finalDigest = "30D95761F9BE6E5F10AF467201340C21";
        String floatDigest = "E96FFA10DB6AE408312AA2BB4D48E0F3";
        String gotoDigest = "F95890A48C5C05DFE818EF56398C5E96";
        String longDigest = "E3AD2F4985FF242604FC2289FEE6112B";
        String thisDigest = "1027661357BD67EE539DE41B3D95A0B9";
        String voidDigest = "016C9FD9A2ECCC3E4031804D8FD0EBD4";
    }

    /**
     * Twenty-six digests in alphabetical field order, all uppercase except doDigest; besides
     * JavaKeywordDigests, this is the only group with shortDigest, doubleDigest and superDigest.
     */
    interface MethodDigests {
        String breakDigest = "A9458AADEF2FB49C744D98069C817F86";
        String byteDigest = "B5DC7B3C26CB4AFE8DA5903BDFF2B9BF";
        String caseDigest = "6CCED03819929439041BB06CB2364EF4";
        String catchDigest = "8C6A44C4A2A1260AEA330B0AA081B62F";
        String charDigest = "DC8A791AB86EC7802A31ACA1C31753EC";
        String classDigest = "3BB9B655BC7041A5210075A405C76AFD";
        String constDigest = "AB68667006E04BBB18969F782AE6B87D";
        String doDigest = "c4cb9816a16d4d36b789b40591b32913";
        String doubleDigest = "3D35EE4FD134898C9D53902C6746F126";
        String elseDigest = "8986A6E4A2AAE0319963341C21297250";
        String finalDigest = "8B64E88973927F165A7E9D00574B70B4";
        String floatDigest = "42D86E034A088AFAE2A968B489A5C71F";
        String forDigest = "D4CF94DA97B2DDDFE5DD4E3CA47DAC79";
        String gotoDigest = "167D96CFD11612B75D636097801B05DA";
        String ifDigest = "0A9F3C8D4B9C1E2EF159063148D814B3";
        String importDigest = "BCDB49A84BEDFFE1C70CF4742A22C117";
        String intDigest = "8F1E42C489FFC6852C43F929496AC9E0";
        String longDigest = "0BBE6CB568D094BB71FF411C0B9E0C27";
        String newDigest = "EF4277A0F2C7D7DD552E208CD9D7B063";
        String shortDigest = "E1FC0D2B618AAADCAB770570DF11BC3E";
        String superDigest = "A009AC2BE6C0EC26CAE941FA6764813B";
        String thisDigest = "DA5239FAF610804D9AB66D48F63F6AB2";
        String throwDigest = "4E108AFFD74948B16A58E99BB01532E5";
        String tryDigest = "8E4766BA39B44A1A81F07A32A9C8A82F";
        String voidDigest = "ED882CBE8CC5DB1DE95CD7CF84C6B326";
        String whileDigest = "AF4885148D3226BC25C8C75D9B5347FB";
    }

    /**
     * Fifteen digests with mixed case: doDigest, intDigest, newDigest, tryDigest and byteDigest
     * are lowercase, and the other ten are uppercase, so a copy of any value must keep its case
     * exactly.
     */
    interface OptionDigests {
        String ifDigest = "4D0147F58DC7C79F29973078AC333EEB";
        String doDigest = "949705ced5764bb295e98ed8c1e011e9";
        String elseDigest = "DDB4E473686255608FABE04D02E18F74";
        String forDigest = "F966AEECDC0EAB350DB753AA233ECEA0";
        String gotoDigest = "979A6A675068616AE03021DB81CE7D85";
        String intDigest = "8fdb61240a864bea9200cfdc806b515d";
        String longDigest = "91837DBFB8AA9764A5BECDDC4D419A73";
        String newDigest = "00e329e266154f608df85f5855a08816";
        String thisDigest = "DEBC6243D778CEB3EDA7E70E5933E40A";
        String tryDigest = "e5c7f4951a794778ae0102a1158fa5f7";
        String voidDigest = "FE5D411A52D1EEB82AF0C0770501CC97";
        String breakDigest = "CE0427FD1D4B0DD1F62DF418B65A8FCA";
        String byteDigest = "e01aaacf48594dbd9d3573036f006ad8";
        String caseDigest = "723EAF9CB939EC29E99B02742C3FD6B5";
        String charDigest = "22A85E02FCB8911F432EBF38FE4227C0";
    }

    /**
     * Five digests, of which only newDigest is uppercase; the names match UnitDigests, yet every
     * value differs.
     */
    interface TokenDigests {
        String doDigest = "2686f9a84b944180a6ce37c823e9504a";
        String forDigest = "ddd74ab3f4554463a73b1b0a204871d7";
        String ifDigest = "43ab0289fdd04d4ca33d75d990c04f49";
        String intDigest = "6a46a24d45134409adf8154859f27bbd";
        String newDigest = "5512C49E64752F0BC98DB17C014EB623";
    }

    /**
     * Eight uppercase digests under byteDigest, caseDigest, doDigest, forDigest, ifDigest,
     * intDigest, newDigest and tryDigest, the same name set as TagDigests.
     */
    interface FieldDigests {
        String byteDigest = "57EEB48C370010F7EDAADEDB526F61AB";
        String caseDigest = "123FA7E343350A100845DDDE40D51916";
        String doDigest = "F6488AC37A1D2D5675B398EF9C9E2921";
        String forDigest = "E0908C9F1C9631DEE8A8176AEDF3E411";
        String ifDigest = "038E78A991AC3F4F0C0C5E8BCD313C3C";
        String intDigest = "DBE736C7A414DC8C788D10A40D29C059";
        String newDigest = "71273BC52ED8A521D15A9D8697D7102C";
        String tryDigest = "B8978887FC993D44CD3FB78CE2F901EF";
    }

    /**
     * Eighteen uppercase digests: the NameDigests field names plus catchDigest, classDigest and
     * constDigest, each with a value of its own.
     */
    interface KeywordDigests {
        String thisDigest = "BA70D83D33E73630643EE446FB6F554E";
        String voidDigest = "D418D363D5CD5CE68F55EF65800BE934";
        String breakDigest = "31144244BFA03B479F5E0F11D6580D23";
        String doDigest = "3BD5F1B48EC5244459BA190C413D4EAD";
        String tryDigest = "EA564EB50B6EF20DAAFCDFF20960ED52";
        String catchDigest = "F321761F8AA8298CA185AB5E24489686";
        String classDigest = "7BEB0A71F3DD1342988249210621C023";
        String constDigest = "67FF2103A2A26ED1487F223F1C479227";
        String elseDigest = "A691A224369E4FB3446A5AED00ACF08E";
        String forDigest = "4718E143B026FF1239AFFD0392866270";
        String gotoDigest = "32B4C3FF5A9DDFE41C17095C63631811";
        String ifDigest = "493105C437C103979946F17CB6F01AF5";
        String intDigest = "EA2F169075CEBBFC9F15FFE74F420A4D";
        String longDigest = "751E88C390BB72A97172521B511200BF";
        String newDigest = "E891E6659308543DA24BE4E7EA975219";
        String byteDigest = "38B59E55D54C4CD5E0B0348313192153";
        String caseDigest = "93843073FB1C7603363585CFF6C9390B";
        String charDigest = "41639B8C5A4499788CFC596F7143C59E";
    }

    /**
     * Nine event codes; unlike every other group here they are not hexadecimal digests but share
     * the literal kjtj_ prefix followed by four digits. The numbers run 0001 to 0006 and then jump
     * to 0010, 0101 and 0102, so they do not form a dense sequence indexed by position.
     */
    interface EventCodes {
        String doCode = "kjtj_0001";
        String ifCode = "kjtj_0002";
        String forCode = "kjtj_0003";
        String intCode = "kjtj_0004";
        String newCode = "kjtj_0005";
        String tryCode = "kjtj_0006";
        String byteCode = "kjtj_0010";
        String caseCode = "kjtj_0101";
        String charCode = "kjtj_0102";
    }
}
