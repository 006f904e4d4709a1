#!/usr/bin/env python3
"""Finds the .java and .kt files that compile together and writes them into pom.xml.

javac's <excludes> gets every .java file (src/main/java, stubs) that does not compile yet, and
Kotlin's <sourceDirs> every .kt file that does. Kotlin sees all Java sources first, then only the
Java files that compile (a Kotlin file that calls an excluded Java class would fail at run time);
javac sees Kotlin's classes. Both are repeated until nothing changes.

Usage, from the project root: python3 .ci/excludes.py [WORKDIR]   (needs mvn, javac and aapt)
"""
import glob, os, re, shutil, subprocess, sys

root = os.path.abspath('.')
work = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else 'target/excludes')
NEVER = {'src/main/java/unnamed/ValueHolder.2.java'}  # duplicates the ValueHolder interface (README)
os.makedirs(work, exist_ok=True)
subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + work + '/cp.txt'], check=True, cwd=root)
cp = open(work + '/cp.txt').read().strip()

def sources(ext):
    found = glob.glob(root + '/src/main/java/**/*' + ext, recursive=True) + glob.glob(root + '/stubs/**/*' + ext, recursive=True)
    return sorted(f for f in (os.path.relpath(p, root) for p in found) if f not in NEVER)

javas, kts = sources('.java'), sources('.kt')
pom = open(root + '/pom.xml').read().replace('${project.basedir}', root)
pom = pom.replace('<sourceDirectory>', '<directory>%s/target</directory>\n    <sourceDirectory>' % work)
krx = re.compile(r'^(?:\x1b\[[0-9;]*m)*\[ERROR\] file://(/[^:]+\.kt):')
jrx = re.compile(r'^(/[^:]+\.java):\d+: error:')
jroot, ktout = work + '/jroot', work + '/ktout'

def kotlin(kset, jset):
    shutil.rmtree(jroot, ignore_errors=True)
    for f in jset:
        os.makedirs(os.path.join(jroot, os.path.dirname(f)), exist_ok=True)
        os.symlink(os.path.join(root, f), os.path.join(jroot, f))
    roots = ','.join(os.path.join(jroot, d) for d in ('src/main/java', 'stubs') if os.path.isdir(os.path.join(jroot, d)))
    while True:
        shutil.rmtree(work + '/target/classes', ignore_errors=True)
        os.makedirs(ktout, exist_ok=True)
        if not kset:
            return kset
        dirs = ''.join('<sourceDir>%s/%s</sourceDir>' % (root, k) for k in kset)
        p = re.sub(r'<sourceDirs>.*?</sourceDirs>', '<sourceDirs>' + dirs + '</sourceDirs>', pom, flags=re.S)
        open(work + '/pom.xml', 'w').write(p.replace(root + '/src/main/java,' + root + '/stubs', roots))
        r = subprocess.run(['mvn', '-B', '-q', '-f', work + '/pom.xml', 'process-sources'], capture_output=True, text=True, cwd=work)
        bad = {os.path.relpath(m.group(1), root) for m in map(krx.match, (r.stdout + r.stderr).splitlines()) if m}
        if not bad:
            if r.returncode:
                sys.exit(r.stdout + r.stderr)
            shutil.rmtree(ktout)
            shutil.copytree(work + '/target/classes', ktout)
            return kset
        kset = [k for k in kset if k not in bad]

def java(jset):
    while True:
        files = [os.path.join(root, f) for f in jset] + [work + '/target/generated-sources/r/unnamed/R.java']
        open(work + '/files.txt', 'w').write('\n'.join(files) + '\n')
        r = subprocess.run(['javac', '-d', work + '/out', '-cp', cp + ':' + ktout, '-sourcepath', work + '/none', '-proc:none', '-nowarn',
                            '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '-XDshould-stop.ifNoError=FLOW',
                            '-encoding', 'UTF-8', '--release', '17', '@' + work + '/files.txt'], capture_output=True, text=True)
        bad = {os.path.relpath(m.group(1), root) for m in map(jrx.match, r.stderr.splitlines()) if m}
        if not bad:
            return jset
        jset = [j for j in jset if j not in bad]

kset, jset = kotlin(kts, javas), java(javas)
while True:
    k2 = kotlin(kset, jset)
    j2 = java(jset)
    if (k2, j2) == (kset, jset):
        break
    kset, jset = k2, j2
excluded = [f for f in sources('.java') + sorted(NEVER) if f not in jset]
pom = open(root + '/pom.xml').read()
ex = '\n'.join('                <exclude>%s</exclude>' % f.split('/', 3)[3] if f.startswith('src/') else
               '                <exclude>%s</exclude>' % f.split('/', 1)[1] for f in excluded)
pom = re.sub(r'<excludes>.*?</excludes>', '<excludes>\n' + ex + '\n              </excludes>', pom, flags=re.S)
sd = '\n'.join('                <sourceDir>%s</sourceDir>' % k for k in (kset or ['${gen.r}']))
pom = re.sub(r'<sourceDirs>.*?</sourceDirs>', '<sourceDirs>\n' + sd + '\n              </sourceDirs>', pom, flags=re.S)
open(root + '/pom.xml', 'w').write(pom)
print('java %d of %d compile, kotlin %d of %d' % (len(jset), len(javas) + len(NEVER), len(kset), len(kts)))
