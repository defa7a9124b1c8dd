#!/bin/sh -e
mvn -q test-compile
m=~/.m2/repository
awk '/class [a-z]/{t=$5}/ int /{sub(";","");if(t=="style")gsub("_",".",$4);print "com.example.speedyamt:"t"/"$4" = "$6}' src/main/java/com/example/speedyamt/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
(cd target/test-classes;unzip -p $m/androidx/test/monitor/*/*.aar classes.jar|jar x)
mvn -q test
